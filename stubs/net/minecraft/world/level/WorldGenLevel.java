// Stand-in for Minecraft 1.17.1 (not its code): a level being generated, with one ocean-floor height for
// every column, that keeps the template placements made in it for the host to read.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;

public class WorldGenLevel {
	public record Placement(ResourceLocation template, BlockPos pos, Mirror mirror, Rotation rotation) {
	}

	private final Level level;
	private final int oceanFloor;
	public final List<Placement> placements = new ArrayList<>();

	public WorldGenLevel(Level level, int oceanFloor) {
		this.level = level;
		this.oceanFloor = oceanFloor;
	}

	public Level m_6018_() {
		return level;
	}

	public int m_6924_(Heightmap.Types type, int x, int z) {
		// Ignores type, x and z, unlike the game, which reads that column's heightmap.
		return oceanFloor;
	}
}
