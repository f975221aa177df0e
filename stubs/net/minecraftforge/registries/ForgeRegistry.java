// Stand-in for Forge's ForgeRegistry: entries kept by registry name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();
    public void register(V value) { entries.put(value.getRegistryName(), value); }
    public V getValue(ResourceLocation name) { return entries.get(name); }
}
