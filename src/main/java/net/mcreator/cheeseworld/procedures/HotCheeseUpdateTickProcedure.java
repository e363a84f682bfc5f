/*
 * Given a world and an x, y, z position, checks five neighbours in a fixed order and replaces the
 * first one whose block is Blocks.field_150350_a with the state from
 * HotCheeseBlock.block.func_176223_P(). If none matches, the same five neighbours are checked
 * again, in the same order, against Blocks.field_201941_jj. At most one block is set per call, and
 * the position above is never checked.
 */
package net.mcreator.cheeseworld.procedures;

import java.util.Map;

import net.mcreator.cheeseworld.CheeseWorldMod;
import net.mcreator.cheeseworld.block.HotCheeseBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

public class HotCheeseUpdateTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four dependencies is checked before any is read, so one absent or null value
		// ends the call with no world change; the warning is logged only when the key is absent,
		// not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				CheeseWorldMod.LOGGER.warn("Failed to load dependency world for procedure HotCheeseUpdateTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				CheeseWorldMod.LOGGER.warn("Failed to load dependency x for procedure HotCheeseUpdateTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				CheeseWorldMod.LOGGER.warn("Failed to load dependency y for procedure HotCheeseUpdateTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				CheeseWorldMod.LOGGER.warn("Failed to load dependency z for procedure HotCheeseUpdateTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened to double and any other value is cast to double, so a Long or
		// Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Coordinates are cast to int only after the offset is applied, which truncates toward
		// zero: y = 64.0 gives 63, while x = -0.5 gives 0, not -1.
		if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == Blocks.field_150350_a) {
			{
				BlockPos _pos = new BlockPos((int) x, (int) (y - 1), (int) z);
				// Every branch writes this same state, so all ten placements put the same block.
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))))
				.func_177230_c() == Blocks.field_150350_a) {
			{
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) (z - 1));
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))))
				.func_177230_c() == Blocks.field_150350_a) {
			{
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) (z + 1));
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == Blocks.field_150350_a) {
			{
				BlockPos _pos = new BlockPos((int) (x - 1), (int) y, (int) z);
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == Blocks.field_150350_a) {
			{
				BlockPos _pos = new BlockPos((int) (x + 1), (int) y, (int) z);
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) (y - 1), (int) z))).func_177230_c() == Blocks.field_201941_jj) {
			{
				// Reached only when none of the five neighbours is field_150350_a; for example, if
				// the block below is field_201941_jj but z - 1 is field_150350_a, the earlier
				// branch places at z - 1 and this one never runs.
				BlockPos _pos = new BlockPos((int) x, (int) (y - 1), (int) z);
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z - 1))))
				.func_177230_c() == Blocks.field_201941_jj) {
			{
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) (z - 1));
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) x, (int) y, (int) (z + 1))))
				.func_177230_c() == Blocks.field_201941_jj) {
			{
				BlockPos _pos = new BlockPos((int) x, (int) y, (int) (z + 1));
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x - 1), (int) y, (int) z))).func_177230_c() == Blocks.field_201941_jj) {
			{
				BlockPos _pos = new BlockPos((int) (x - 1), (int) y, (int) z);
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		} else if ((world.func_180495_p(new BlockPos((int) (x + 1), (int) y, (int) z))).func_177230_c() == Blocks.field_201941_jj) {
			{
				BlockPos _pos = new BlockPos((int) (x + 1), (int) y, (int) z);
				BlockState _bs = HotCheeseBlock.block.func_176223_P();
				world.func_180501_a(_pos, _bs, 3);
			}
		}
	}
}
