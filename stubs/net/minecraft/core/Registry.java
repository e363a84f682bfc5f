// Stand-in for Minecraft 1.17.1 (not its code): values stored by name; get is the host's look-up.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> values = new HashMap<>();

	public static <T> T m_122965_(Registry<? super T> registry, ResourceLocation name, T value) {
		registry.values.put(name, value);
		return value;
	}

	public T get(ResourceLocation name) {
		return values.get(name);
	}
}
