// Stand-in for Minecraft 1.17.1 (not its code): a feature's configuration; f_67737_ is the empty one.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
	NoneFeatureConfiguration f_67737_ = new NoneFeatureConfiguration();
}
