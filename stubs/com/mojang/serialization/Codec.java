// Stand-in for Mojang's DataFixerUpper (not its code): the mod only hands a codec to Feature's constructor.
package com.mojang.serialization;

public interface Codec<A> {
}
