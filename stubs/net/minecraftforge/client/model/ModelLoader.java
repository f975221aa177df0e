// Stand-in for Forge's ModelLoader: checks that an item's model is on the class path.
package net.minecraftforge.client.model;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.Item;

public class ModelLoader {
    /**
     * Registers nothing, unlike Forge.
     */
    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) { TextureManager.warnIfMissing(model, "models/item/" + model.getPath() + ".json", "item model"); }
}
