/*
 * Drives the mod through ForgeHost: registration must yield six named features each matched by a
 * configured feature, biome loading must put them in the surface-structure stage alone, and each
 * configured feature must turn scripted random draws into the expected template placement. The
 * draws helper gives a Random whose nextInt returns fixed values and asserts each against its
 * bound, so a test also fails when a feature asks for more or other numbers than scripted.
 * Expected heights start from the ocean floor of 70 that every test level reports.
 */
package net.mcreator.cheeseworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import host.ForgeHost;
import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.world.BiomeLoadingEvent;

class CheeseWorldModTest {
	/**
	 * Compared as a set, so the order of registration does not matter.
	 */
	static final Set<String> NAMES = Set.of("cheese_world:cheese_hole_1", "cheese_world:cheese_hole_2", "cheese_world:cheese_hole_3", "cheese_world:cheese_pit_1", "cheese_world:cheese_pit_2", "cheese_world:cheese_pit_3");
	/**
	 * A chunk corner, 2 chunks along x and 3 along z, so the expected positions below are these
	 * coordinates plus the drawn offsets.
	 */
	static final BlockPos ORIGIN = new BlockPos(32, 0, 48);
	/**
	 * Filled once before all tests and shared; keyed by the wrapped feature's registry name, so
	 * toMap throws IllegalStateException if two configured features wrap one feature.
	 */
	static Map<String, ConfiguredFeature<?, ?>> surfaceStructures;

	/** The surface structures that the host's biome loading gives, by their feature's name. */
	@BeforeAll
	static void loadBiome() throws Exception {
		surfaceStructures = new ForgeHost().loadBiome(new ResourceLocation("minecraft:plains")).getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).stream().map(Supplier::get)
				.collect(Collectors.toMap(feature -> feature.feature.getRegistryName().toString(), feature -> feature));
	}

	/** A Random whose nextInt gives these draws in turn, and fails on one more or on one out of its bound. */
	static Random draws(int... values) {
		// Running past the last value makes next() throw NoSuchElementException; only nextInt(int)
		// is scripted, so any other Random method would still give unscripted values.
		Iterator<Integer> next = IntStream.of(values).iterator();
		return new Random() {
			@Override
			public int nextInt(int bound) {
				int value = next.next();
				// Checks the upper side of the bound only.
				assertTrue(value < bound, value + " drawn below " + bound);
				return value;
			}
		};
	}

	static WorldGenLevel level(ResourceKey<Level> dimension) {
		// The 70 that every expected height below is worked from.
		return new WorldGenLevel(new Level(dimension), 70);
	}

	@Test
	void loadingRegistersTheSixFeaturesWithTheirConfiguredFeatures() throws Exception {
		// registerFeatures builds a new host, so the mod class is constructed again and its
		// handlers run again into a fresh registry.
		List<Feature<?>> features = new ForgeHost().registerFeatures();
		assertEquals(6, features.size());
		assertEquals(NAMES, features.stream().map(feature -> feature.getRegistryName().toString()).collect(Collectors.toSet()));
		// assertSame demands that the configured feature registered under each name wraps the very
		// Feature object from the registry event, not an equal one.
		for (Feature<?> feature : features)
			assertSame(feature, BuiltinRegistries.f_123861_.get(feature.getRegistryName()).feature);
	}

	@Test
	void biomeLoadingAddsTheSixToSurfaceStructuresAlone() throws Exception {
		// Desert here and plains in setup both get the six, so the handler does not choose biomes
		// by name.
		BiomeLoadingEvent.BiomeGenerationSettingsBuilder biome = new ForgeHost().loadBiome(new ResourceLocation("minecraft:desert"));
		// getFeatures creates an empty list for an untouched stage, so every other stage counts 0
		// rather than failing.
		for (GenerationStep.Decoration stage : GenerationStep.Decoration.values())
			assertEquals(stage == GenerationStep.Decoration.SURFACE_STRUCTURES ? 6 : 0, biome.getFeatures(stage).size(), stage.name());
		assertEquals(NAMES, surfaceStructures.keySet());
	}

	@ParameterizedTest
	@CsvSource({ "cheese_hole_1, cheesehole1, 20", "cheese_hole_2, cheesehole2, 16", "cheese_hole_3, cheesehole3, 16", "cheese_pit_1, cheesepit1, 40", "cheese_pit_2, cheesepit2, 40", "cheese_pit_3, cheesepit3, 40" })
	void eachFeaturePlacesItsTemplateOnceBelowTheOceanFloor(String feature, String template, int depth) {
		WorldGenLevel level = level(Level.f_46428_);
		// draws: the 14% roll at its bound, the count, x and z offsets, mirror, the last rotation
		assertTrue(surfaceStructures.get("cheese_world:" + feature).place(level, draws(139999, 0, 15, 3, 1, 3), ORIGIN));
		// Worked for cheese_hole_1: x is 32 + 15 = 47, z is 48 + 3 = 51, y is 70 - 1 - 20 = 49;
		// mirror draw 1 gives LEFT_RIGHT and rotation draw 3 gives COUNTERCLOCKWISE_90, their
		// places in the enums, and count draw 0 gives one placement.
		assertEquals(List.of(new WorldGenLevel.Placement(new ResourceLocation("cheese_world", template), new BlockPos(47, 70 - 1 - depth, 51), Mirror.LEFT_RIGHT, Rotation.COUNTERCLOCKWISE_90)), level.placements);
	}

	@Test
	void placesInTheNetherAndTheEndButInNoOtherDimension() {
		ConfiguredFeature<?, ?> hole = surfaceStructures.get("cheese_world:cheese_hole_1");
		// Both dimensions take all six draws and end with one placement each.
		for (ResourceKey<Level> dimension : List.of(Level.f_46429_, Level.f_46430_)) {
			WorldGenLevel level = level(dimension);
			assertTrue(hole.place(level, draws(0, 0, 0, 0, 0, 0), ORIGIN));
			assertEquals(1, level.placements.size());
		}
		// A key made here is a new object that the feature does not place in.
		WorldGenLevel elsewhere = level(new ResourceKey<>(new ResourceLocation("cheese_world:elsewhere")));
		// draws() holds no values, so passing shows the dimension is turned down before any
		// nextInt call.
		assertFalse(hole.place(elsewhere, draws(), ORIGIN));
		assertTrue(elsewhere.placements.isEmpty());
	}

	@Test
	void aFailedChanceRollPlacesNothing() {
		WorldGenLevel level = level(Level.f_46428_);
		// A single draw of 140000 fails where 139999 passes, and the feature stops there, as draws
		// holds nothing more.
		assertFalse(surfaceStructures.get("cheese_world:cheese_pit_1").place(level, draws(140000), ORIGIN));
		assertTrue(level.placements.isEmpty());
	}

	@Test
	void cheesePit3PlacesTwiceWhenItsCountRollGivesTwo() {
		WorldGenLevel level = level(Level.f_46428_);
		// Draws: chance 0, count 1 for two placements, then four per placement (x, z, mirror,
		// rotation): 0,0,0,0 and then 5,5,1,1.
		assertTrue(surfaceStructures.get("cheese_world:cheese_pit_3").place(level, draws(0, 1, 0, 0, 0, 0, 5, 5, 1, 1), ORIGIN));
		// Both sit at y 70 - 1 - 40 = 29, the pit depth from the table above; the second is 5
		// along x and z from ORIGIN, so (37, 29, 53).
		assertEquals(List.of(new BlockPos(32, 29, 48), new BlockPos(37, 29, 53)), level.placements.stream().map(WorldGenLevel.Placement::pos).toList());
	}
}
