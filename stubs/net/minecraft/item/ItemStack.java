// Stand-in for Minecraft 1.12.2's ItemStack: an item, a count and a tag; the name lives in the tag's display compound.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null);
    private final Item item; private int count = 1; private NBTTagCompound tag;
    public ItemStack(Item item) { this.item = item; }
    public boolean func_190926_b() { return item == null || count <= 0; }
    /**
     * Gives null for the empty stack here, where the game gives the air item.
     */
    public Item func_77973_b() { return item; }
    public boolean func_77942_o() { return tag != null; }
    public NBTTagCompound func_77978_p() { return tag; }
    public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }
    public ItemStack func_77946_l() { ItemStack s = new ItemStack(item); s.count = count; s.tag = tag == null ? null : tag.copy(); return s; }
    public void func_190920_e(int count) { this.count = count; }
    public ItemStack func_151001_c(String name) {
        if (tag == null) tag = new NBTTagCompound();
        NBTTagCompound display = tag.getCompoundTag("display"); display.func_74778_a("Name", name); tag.setTag("display", display);
        return this;
    }
    /**
     * Falls back to the untranslated key here, where the game gives the item's translated name.
     */
    public String func_82833_r() { return tag != null && tag.getCompoundTag("display").func_74764_b("Name") ? tag.getCompoundTag("display").func_74779_i("Name") : item.getUnlocalizedName(); }
}
