/*
 * Reads the "entity" dependency and, when it is a PlayerEntity whose field_71071_by answers true
 * to func_70431_c for a one-item stack of HotCheeseBlock.block, calls func_70015_d(5) on that same
 * entity.
 */
package net.mcreator.cheeseworld.procedures;

import java.util.Map;

import net.mcreator.cheeseworld.CheeseWorldMod;
import net.mcreator.cheeseworld.block.HotCheeseBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class HotCheeseClientDisplayRandomTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and a key mapped to null returns silently; either way
		// nothing else runs.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				CheeseWorldMod.LOGGER.warn("Failed to load dependency entity for procedure HotCheeseClientDisplayRandomTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			Object _obj = entity;
			if (_obj instanceof PlayerEntity) {
				PlayerEntity _ent = (PlayerEntity) (_obj);
				if ((_ent.field_71071_by.func_70431_c(new ItemStack(HotCheeseBlock.block, (int) (1))))) {
					{
						Entity _ent2 = entity;
						_ent2.func_70015_d(5);
					}
				}
			}
		}
	}
}
