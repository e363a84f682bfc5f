// Stand-in for Forge 37 (not its code): the event in which a registry's entries are registered.
package net.minecraftforge.event;

import net.minecraftforge.registries.ForgeRegistry;

public class RegistryEvent {
	public static class Register<T> extends RegistryEvent {
		private final ForgeRegistry<T> registry = new ForgeRegistry<>();

		public ForgeRegistry<T> getRegistry() {
			return registry;
		}
	}
}
