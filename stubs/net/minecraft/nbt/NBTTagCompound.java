// Stand-in for Minecraft 1.12.2's NBTTagCompound: named values, nested compounds copied deep.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    public int func_74762_e(String key) { Object v = tags.get(key); return v instanceof Integer ? (Integer) v : 0; }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public String func_74779_i(String key) { Object v = tags.get(key); return v instanceof String ? (String) v : ""; }
    public void func_74778_a(String key, String value) { tags.put(key, value); }
    public NBTTagCompound getCompoundTag(String key) { Object v = tags.get(key); return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound(); }
    public void setTag(String key, NBTTagCompound value) { tags.put(key, value); }
    public NBTTagCompound copy() { NBTTagCompound c = new NBTTagCompound(); tags.forEach((k, v) -> c.tags.put(k, v instanceof NBTTagCompound ? ((NBTTagCompound) v).copy() : v)); return c; }
}
