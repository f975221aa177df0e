// Stand-in for Minecraft 1.12.2's Item: only what the mod calls.
package net.minecraft.item;

import java.util.List;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private String name; public CreativeTabs tab; public int maxStackSize = 64;
    public Item func_77655_b(String name) { this.name = name; return this; }
    public Item func_77637_a(CreativeTabs tab) { this.tab = tab; return this; }
    public Item func_77625_d(int size) { maxStackSize = size; return this; }
    public String getUnlocalizedName() { return "item." + name; }
    public boolean func_82789_a(ItemStack toRepair, ItemStack material) { return false; }
    public void func_77624_a(ItemStack stack, World world, List<String> lines, ITooltipFlag flag) {}
}
