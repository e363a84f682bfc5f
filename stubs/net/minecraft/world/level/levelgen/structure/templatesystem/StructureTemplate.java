// Stand-in for Minecraft 1.17.1 (not its code): placing a template records it in the level, as no blocks exist here.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;

public class StructureTemplate {
	private final ResourceLocation name;

	public StructureTemplate(ResourceLocation name) {
		this.name = name;
	}

	public boolean m_74536_(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		// Records and returns true without placing blocks, ignoring pivot, random and flags.
		level.placements.add(new WorldGenLevel.Placement(name, pos, settings.mirror, settings.rotation));
		return true;
	}
}
