// Stand-in for Minecraft 1.17.1 and Forge 37 (not their code): a feature, which is also a Forge registry entry.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
	private ResourceLocation registryName;

	public Feature(Codec<FC> codec) {
	}

	public final Feature<?> setRegistryName(String name) {
		// Overwrites an existing name, where Forge throws once one is set.
		registryName = new ResourceLocation(name);
		return this;
	}

	public final ResourceLocation getRegistryName() {
		return registryName;
	}

	public ConfiguredFeature<FC, ?> m_65815_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
