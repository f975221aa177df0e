// Stand-in for Minecraft 1.12.2's WorldServer: the server's world.
package net.minecraft.world;

import net.minecraft.world.gen.ChunkProviderServer;

public class WorldServer extends World { public WorldServer() { super(false); } public ChunkProviderServer func_72863_F() { return new ChunkProviderServer(chunks); } }
