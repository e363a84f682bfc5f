// Stand-in for Forge 37 (not its code): a registry that keeps its entries, in order, for the host to list.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ForgeRegistry<V> {
	private final List<V> values = new ArrayList<>();

	@SafeVarargs
	public final void registerAll(V... entries) {
		// Adds entries unchecked; Forge's registry rejects one without a registry name.
		values.addAll(Arrays.asList(entries));
	}

	public List<V> getValues() {
		return values;
	}
}
