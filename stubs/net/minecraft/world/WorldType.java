// Stand-in for Minecraft 1.12.2's WorldType: only what the mod calls.
package net.minecraft.world;

public class WorldType { public static final WorldType field_77138_c = new WorldType(); }
