/*
 * Places the cheesehole3 structure template into generated terrain, at most once per call. The
 * overriding method first checks the level against three fixed level keys, then loads and caches
 * the template. With 14% odds it then picks one column within 16 blocks of the context origin on x
 * and z, and pastes the template 17 blocks under that column's OCEAN_FLOOR_WG height with a random
 * mirror and rotation. CheeseWorldModFeatures reads the static fields to register the feature and
 * add it to biomes.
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

public class CheeseHole3Feature extends Feature<NoneFeatureConfiguration> {
	/**
	 * The one instance that gets registered; its registry name also becomes the id of
	 * CONFIGURED_FEATURE.
	 */
	public static final CheeseHole3Feature FEATURE = (CheeseHole3Feature) new CheeseHole3Feature().setRegistryName("cheese_world:cheese_hole_3");
	/**
	 * Must stay below FEATURE: static fields initialize in textual order, so moving this line up
	 * would call a method on a still-null FEATURE.
	 */
	public static final ConfiguredFeature<?, ?> CONFIGURED_FEATURE = FEATURE.m_65815_(FeatureConfiguration.f_67737_);
	/**
	 * CheeseWorldModFeatures reads null as every biome.
	 */
	public static final Set<ResourceLocation> GENERATE_BIOMES = null;

	public CheeseHole3Feature() {
		super(NoneFeatureConfiguration.f_67815_);
	}

	/**
	 * Stays null until a lookup succeeds, so a failed lookup is retried on every later call.
	 */
	private StructureTemplate template = null;

	@Override
	public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> context) {
		// Any level other than the three keys below returns false before the template is loaded or
		// any random number is drawn.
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
		// The template is fetched by the id cheese_world:cheesehole3 only on the first call that
		// reaches this point.
		if (template == null)
			template = context.m_159774_().m_6018_().m_8875_().m_74341_(new ResourceLocation("cheese_world", "cheesehole3"));
		// A missing template ends the call with false and takes no random draws.
		if (template == null)
			return false;
		// 14% chance to attempt placement
		if (context.m_159776_().nextInt(1000000) + 1 <= 140000) {
			boolean anyPlaced = false;
			// nextInt(1) can only return 0, so count is 1 and the loop makes a single attempt.
			int count = context.m_159776_().nextInt(1) + 1;
			for (int attempt = 0; attempt < count; attempt++) {
				// Adds 0 to 15 to the origin's x; for an origin x of -16 and a draw of 10, x is
				// -6.
				int x = context.m_159777_().m_123341_() + context.m_159776_().nextInt(16);
				int z = context.m_159777_().m_123343_() + context.m_159776_().nextInt(16);
				int y = context.m_159774_().m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
				y = y - 1;
				// With a height of 80, y becomes 79 and the template is placed at y 63, 17 blocks
				// below the height.
				BlockPos spawnTo = new BlockPos(x, y - 16, z);
				// Random draws run in a fixed order: x, z, mirror, rotation. Reordering them
				// changes what a given seed generates. Only Mirror indices 0–1 can be picked;
				// every Rotation can.
				if (template.m_74536_(context.m_159774_(), spawnTo, spawnTo,
						new StructurePlaceSettings().m_74377_(Mirror.values()[context.m_159776_().nextInt(2)]).m_74379_(Rotation.values()[context.m_159776_().nextInt(4)]).m_74390_(context.m_159776_())
								.m_74383_(BlockIgnoreProcessor.f_74046_).m_74392_(false),
						context.m_159776_(), 2)) {
					anyPlaced = true;
				}
			}
			// True only if the paste call reported success.
			return anyPlaced;
		}
		// Reached on the 86% of calls where the draw is above 140000.
		return false;
	}
}
