// Stand-in for Minecraft 1.12.2's WorldSettings: the stand-in's world ignores them.
package net.minecraft.world;

public class WorldSettings {
    public WorldSettings(long seed, GameType type, boolean mapFeatures, boolean hardcore, WorldType worldType) {}
    public WorldSettings func_77166_b() { return this; }
}
