// Stand-in for Minecraft 1.12.2's ChunkProviderServer: a loaded chunk, or null.
package net.minecraft.world.gen;

import java.util.Map;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class ChunkProviderServer {
    private final Map<BlockPos, Chunk> chunks;
    public ChunkProviderServer(Map<BlockPos, Chunk> chunks) { this.chunks = chunks; }
    public Chunk func_186026_b(int x, int z) { return chunks.get(new BlockPos(x, 0, z)); }
}
