// Stand-in for Minecraft 1.17.1 (not its code): finds a template by name among the classpath's data files.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureManager {
	public StructureTemplate m_74341_(ResourceLocation name) {
		String file = "data/" + name.namespace() + "/structures/" + name.path() + ".nbt";
		return getClass().getClassLoader().getResource(file) == null ? null : new StructureTemplate(name);
	}
}
