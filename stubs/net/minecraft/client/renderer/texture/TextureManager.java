// Stand-in for Minecraft 1.12.2's TextureManager: gives each texture an id, binds it, and warns of a mod's texture missing from the class path.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, Integer> ids = new HashMap<>();
    public void func_110577_a(ResourceLocation texture) { GlStateManager.func_179144_i(ids.computeIfAbsent(texture, t -> { warnIfMissing(t, t.getPath(), "texture"); return ids.size() + 1; })); }
    /** The minecraft namespace is the game's own and is not checked. */
    public static void warnIfMissing(ResourceLocation location, String path, String what) {
        if (!"minecraft".equals(location.getNamespace()) && TextureManager.class.getClassLoader().getResource("assets/" + location.getNamespace() + "/" + path) == null)
            System.err.println("WARNING: missing " + what + " " + location);
    }
}
