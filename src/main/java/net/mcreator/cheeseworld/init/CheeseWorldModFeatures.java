/*
 * Collects the six cheese hole and pit features into one map, registers them when the feature
 * registry event fires, and adds their configured features to biome generation as biomes load. The
 * map is filled once when the class initializes, and that also initializes each feature class,
 * because their static fields are read there. registerFeature runs on the mod bus and registers
 * both the features and, under the same names, their configured features. BiomeFeatureLoader runs
 * on the default Forge bus and reads the same map for each biome. All six entries use the surface
 * structures stage and a null biome set.
 */
package net.mcreator.cheeseworld.init;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.mcreator.cheeseworld.world.features.CheeseHole1Feature;
import net.mcreator.cheeseworld.world.features.CheeseHole2Feature;
import net.mcreator.cheeseworld.world.features.CheeseHole3Feature;
import net.mcreator.cheeseworld.world.features.CheesePit1Feature;
import net.mcreator.cheeseworld.world.features.CheesePit2Feature;
import net.mcreator.cheeseworld.world.features.CheesePit3Feature;
import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CheeseWorldModFeatures {
	/**
	 * Keyed by feature instance. HashMap iteration order is unspecified, so features are
	 * registered and added to biomes in hash order, not in the put order below.
	 */
	private static final Map<Feature<?>, FeatureRegistration> REGISTRY = new HashMap<>();
	static {
		// A duplicate key here would silently replace the earlier entry, dropping that feature
		// from both registration and biome loading.
		REGISTRY.put(CheeseHole1Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CheeseHole1Feature.GENERATE_BIOMES, CheeseHole1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(CheeseHole2Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CheeseHole2Feature.GENERATE_BIOMES, CheeseHole2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(CheeseHole3Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CheeseHole3Feature.GENERATE_BIOMES, CheeseHole3Feature.CONFIGURED_FEATURE));
		REGISTRY.put(CheesePit1Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CheesePit1Feature.GENERATE_BIOMES, CheesePit1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(CheesePit2Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CheesePit2Feature.GENERATE_BIOMES, CheesePit2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(CheesePit3Feature.FEATURE, new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, CheesePit3Feature.GENERATE_BIOMES, CheesePit3Feature.CONFIGURED_FEATURE));
	}

	@SubscribeEvent
	public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
		// Registers the feature objects themselves; the empty array only supplies the element type
		// for toArray.
		event.getRegistry().registerAll(REGISTRY.keySet().toArray(new Feature[0]));
		// Each configured feature goes into the built-in registry under its feature's registry
		// name, so a feature and its configured form share one id, e.g.
		// cheese_world:cheese_hole_1.
		REGISTRY.forEach((feature, registration) -> Registry.m_122965_(BuiltinRegistries.f_123861_, feature.getRegistryName(), registration.configuredFeature));
	}

	/**
	 * Holds the generation stage, the biome ids the feature may spawn in, and the configured
	 * feature that is handed to each matching biome.
	 */
	private record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, ConfiguredFeature<?, ?> configuredFeature) {
	}

	/**
	 * No bus is given, so this nested class listens on the default Forge event bus rather than on
	 * the mod bus used above.
	 */
	@Mod.EventBusSubscriber
	private static class BiomeFeatureLoader {
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {
			// Runs once per loading biome. Every entry's biome set is null, so each biome receives
			// all six features at the surface structures stage.
			for (FeatureRegistration registration : REGISTRY.values()) {
				// a null biome set means the feature generates in every biome
				if (registration.biomes() == null || registration.biomes().contains(event.getName()))
					event.getGeneration().getFeatures(registration.stage()).add(() -> registration.configuredFeature);
			}
		}
	}
}
