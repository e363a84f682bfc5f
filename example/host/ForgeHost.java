// One short example that does Forge's part for the mod, on the stand-in of stubs/: it loads the mod as
// mods.toml names it, posts the registry and biome events on the mod's buses, and decorates chunks.
package host;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;

public class ForgeHost {
	/**
	 * Captures what sits between the quotes of the first modId = "..." in the file's text, so
	 * modId = "cheese_world" yields cheese_world; the file is matched as text, not parsed as TOML.
	 */
	private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
	public final Object mod;
	/**
	 * Static subscriber methods grouped by the bus their class's EventBusSubscriber annotation
	 * names; the constructor fills it in the order the class files are walked, and post reads it
	 * in that order.
	 */
	private final Map<Bus, List<Method>> buses = new EnumMap<>(Bus.class);

	/**
	 * Reads the modId from META-INF/mods.toml, constructs the class annotated @Mod with that id among the
	 * classes beside it, and registers the static @SubscribeEvent methods of their event bus subscribers.
	 */
	public ForgeHost() throws Exception {
		ClassLoader loader = ForgeHost.class.getClassLoader();
		// getResource gives null when no mods.toml is on the classpath, and toURI then throws
		// NullPointerException; Path.of needs a file system for the URI, which a directory on the
		// classpath gives.
		Path toml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
		Matcher modId = MOD_ID.matcher(Files.readString(toml));
		if (!modId.find())
			throw new IllegalStateException("no modId in " + toml);
		Path root = toml.getParent().getParent();
		Object found = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				// Turns the path under the root into a binary name, so
				// net/mcreator/cheeseworld/CheeseWorldMod.class becomes
				// net.mcreator.cheeseworld.CheeseWorldMod once the suffix is cut below; nested
				// classes keep their $.
				String name = root.relativize(file).toString().replace(File.separatorChar, '.');
				// Loading without initialising keeps static initialisers from running just because
				// a class is scanned; they run when the class is constructed or one of its methods
				// is invoked.
				Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
				Mod annotation = type.getAnnotation(Mod.class);
				// Each class whose @Mod id equals the modId is constructed through its public
				// no-argument constructor, and if several match, the last one walked is kept.
				if (annotation != null && annotation.value().equals(modId.group(1)))
					found = type.getConstructor().newInstance();
				// A class can be both the mod class and a subscriber, so this check runs whether
				// or not the one above matched.
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null)
					for (Method method : type.getDeclaredMethods())
						if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
							// Only static methods qualify, because post invokes with a null
							// receiver; setAccessible lets it call private or package-private
							// handlers.
							method.setAccessible(true);
							// bus() falls back to FORGE when the annotation leaves it out.
							buses.computeIfAbsent(subscriber.bus(), bus -> new ArrayList<>()).add(method);
						}
			}
		}
		// Checked only after the whole walk, since the mod class may come before or after its
		// subscribers.
		if (found == null)
			throw new IllegalStateException("no @Mod(\"" + modId.group(1) + "\") class beside " + toml);
		mod = found;
	}

	/** Hands the event to each method of the bus whose parameter type takes it. */
	public void post(Bus bus, Object event) throws ReflectiveOperationException {
		// A bus with no handlers gives an empty list, so posting does nothing. Each handler is
		// taken to have one parameter; isInstance tests its erased type, so a handler of
		// RegistryEvent.Register<Feature<?>> gets every Register event, and one taking a supertype
		// gets subclass events too. A handler's exception comes back wrapped in
		// InvocationTargetException.
		for (Method method : buses.getOrDefault(bus, List.of()))
			if (method.getParameterTypes()[0].isInstance(event))
				method.invoke(null, event);
	}

	public List<Feature<?>> registerFeatures() throws ReflectiveOperationException {
		// A fresh event and registry on every call, so a second call runs the handlers again and
		// returns only what that run registered, in registration order.
		RegistryEvent.Register<Feature<?>> event = new RegistryEvent.Register<>();
		post(Bus.MOD, event);
		return event.getRegistry().getValues();
	}

	public BiomeLoadingEvent.BiomeGenerationSettingsBuilder loadBiome(ResourceLocation biome) throws ReflectiveOperationException {
		// The event starts from empty stages, so the returned builder holds just what the
		// FORGE-bus handlers added for this biome name.
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome);
		post(Bus.FORGE, event);
		return event.getGeneration();
	}

	/** Places every surface structure of the biome at each chunk's corner, in a square of chunks. */
	public static List<WorldGenLevel.Placement> decorate(BiomeLoadingEvent.BiomeGenerationSettingsBuilder biome, ResourceKey<Level> dimension, long seed, int oceanFloor, int chunks) {
		// One level and one Random serve every chunk, so placements pile up in one list and the
		// draws carry on from chunk to chunk: chunkX outer, chunkZ inner, then the builder's
		// feature order, which makes a run repeatable for a given seed. With chunks = 2 the
		// origins are (0,0,0), (0,0,16), (16,0,0), (16,0,16).
		WorldGenLevel level = new WorldGenLevel(new Level(dimension), oceanFloor);
		Random random = new Random(seed);
		for (int chunkX = 0; chunkX < chunks; chunkX++)
			for (int chunkZ = 0; chunkZ < chunks; chunkZ++)
				for (Supplier<ConfiguredFeature<?, ?>> feature : biome.getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES))
					feature.get().place(level, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
		// The level's own list is returned, not a copy.
		return level.placements;
	}

	/** Arguments: seed, ocean-floor height, chunks per side. */
	public static void main(String[] args) throws Exception {
		// Missing arguments fall back to seed 42, ocean floor 64 and 4 chunks per side; one that
		// does not parse throws NumberFormatException.
		long seed = args.length > 0 ? Long.parseLong(args[0]) : 42;
		int oceanFloor = args.length > 1 ? Integer.parseInt(args[1]) : 64;
		int chunks = args.length > 2 ? Integer.parseInt(args[2]) : 4;
		ForgeHost host = new ForgeHost();
		System.out.println("constructed " + host.mod.getClass().getName());
		// The printed flag is true when a configured feature was registered in the built-in
		// registry under the same name as the feature.
		for (Feature<?> feature : host.registerFeatures())
			System.out.println("registered " + feature.getRegistryName() + ", configured feature: " + (BuiltinRegistries.f_123861_.get(feature.getRegistryName()) != null));
		// Paired by index with the biome names below: each biome is loaded and decorated in the
		// dimension at the same position.
		List<ResourceKey<Level>> dimensions = List.of(Level.f_46428_, Level.f_46429_, Level.f_46430_);
		List<String> biomes = List.of("minecraft:plains", "minecraft:nether_wastes", "minecraft:the_end");
		for (int i = 0; i < dimensions.size(); i++) {
			// Each biome gets a new Random from the same seed, so every dimension's draws start
			// over.
			List<WorldGenLevel.Placement> placements = decorate(host.loadBiome(new ResourceLocation(biomes.get(i))), dimensions.get(i), seed, oceanFloor, chunks);
			for (WorldGenLevel.Placement placement : placements)
				System.out.printf("%s: %s at %d %d %d, %s, %s%n", dimensions.get(i), placement.template(), placement.pos().x(), placement.pos().y(), placement.pos().z(), placement.mirror(), placement.rotation());
			// chunks * chunks is the number of chunk origins decorate visited, 16 for the default
			// of 4.
			System.out.println(dimensions.get(i) + " (" + biomes.get(i) + "): " + placements.size() + " placements in " + chunks * chunks + " chunks");
		}
	}
}
