// Stand-in for Minecraft 1.17.1 (not its code): a key compared by identity, as the mod's == checks do.
package net.minecraft.resources;

public final class ResourceKey<T> {
	private final ResourceLocation location;

	/**
	 * Every key is a new object here; the game interns keys.
	 */
	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	@Override
	public String toString() {
		return location.toString();
	}
}
