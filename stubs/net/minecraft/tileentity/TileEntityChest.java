// Stand-in for Minecraft 1.12.2's TileEntityChest: a chest and its loot table, null once opened.
package net.minecraft.tileentity;

import net.minecraft.util.ResourceLocation;

public class TileEntityChest extends TileEntity {
    private ResourceLocation lootTable;
    public ResourceLocation func_184276_b() { return lootTable; }
    /**
     * The seed is not kept, unlike Minecraft.
     */
    public void func_189404_a(ResourceLocation table, long seed) { lootTable = table; }
}
