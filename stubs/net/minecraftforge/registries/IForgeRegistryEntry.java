// Stand-in for Forge's IForgeRegistryEntry and its Impl: an entry's registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    ResourceLocation getRegistryName();
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T> {
        private ResourceLocation name;
        /**
         * A second name overwrites the first here, while Forge throws if a name is already set.
         */
        @SuppressWarnings("unchecked") public final T setRegistryName(String modid, String path) { name = new ResourceLocation(modid, path); return (T) this; }
        public final ResourceLocation getRegistryName() { return name; }
    }
}
