/*
 * Places the cheesepit3 structure template underground during world generation. The place method
 * checks the dimension, then loads and caches the template. It then rolls a chance and tries one
 * or two placements inside the chunk. Each placement sits 41 blocks below the ocean-floor
 * heightmap, with a random mirror and rotation. The cached template field is the only state kept
 * between calls.
 */
package net.mcreator.cheeseworld.world.features;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.BlockIgnoreProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class CheesePit3Feature extends Feature<NoneFeatureConfiguration> {
	public static final CheesePit3Feature FEATURE = (CheesePit3Feature) new CheesePit3Feature().setRegistryName("cheese_world:cheese_pit_3");
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;
	/**
	 * Set on the first successful lookup and reused after that; while the lookup returns null it
	 * stays null, so each call tries again.
	 */
	private StructureTemplate template = null;

	public CheesePit3Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Placement is allowed only for the three Level dimension keys compared below; any other
		// dimension returns false at once.
		boolean dimensionCriteria = false;
		ResourceKey<Level> dimensionType = context.m_159774_().m_6018_().m_46472_();
		if (dimensionType == Level.f_46428_)
			dimensionCriteria = true;
		if (dimensionType == Level.f_46429_)
			dimensionCriteria = true;
		if (dimensionType == Level.f_46430_)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return false;
		if (template == null) {
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("cheese_world", "cheesepit3"));
		}
		if (template == null)
			return false;
		// 14% chance per call
		if (context.m_159776_().nextInt(1000000) + 1 <= 140000) {
			boolean anyPlaced = false;
			// One or two attempts.
			int count = context.m_159776_().nextInt(2) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				// Offsets of 0 to 15 keep x and z within the 16-block span that starts at the
				// context origin.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int surfaceY = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				// For example, a heightmap value of 70 becomes 69, which puts the template origin
				// at y 29.
				surfaceY--;
				BlockPos spawnTo = new BlockPos(x, surfaceY - 40, z);
				// The mirror is one of the first two Mirror values; the rotation can be any of the
				// four.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)])
								.m_74379_(Rotation.values()[context.m_159776_().nextInt(4)]).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
			// True if at least one attempt placed the template.
			return anyPlaced;
		}
		return false;
	}
}
