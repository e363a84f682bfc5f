/*
 * Empty mod class that the host finds by its @Mod id and constructs.
 */
package net.mcreator.cheeseworld;

import net.minecraftforge.fml.common.Mod;

@Mod("cheese_world")
public class CheeseWorldMod {
}
