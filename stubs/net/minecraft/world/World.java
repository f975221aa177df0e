// Stand-in for Minecraft 1.12.2's World: blocks by position (missing is air), tile entities by chunk, entities in a list.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World {
    public final boolean field_72995_K; public final List<Entity> field_72996_f = new ArrayList<>(); public final Random rand = new Random();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    /** Chunks by (chunk x, 0, chunk z); one exists where something was placed. */
    protected final Map<BlockPos, Chunk> chunks = new HashMap<>();
    public World(boolean remote) { field_72995_K = remote; }
    /**
     * Always true here, and only the chest block gets a tile entity, fresh each time; the game
     * returns false outside heights 0 to 255 or for an unchanged state.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        Map<BlockPos, TileEntity> tiles = chunks.computeIfAbsent(chunkKey(pos), k -> new Chunk()).func_177434_r();
        if (state.func_177230_c() != Blocks.field_150486_ae) tiles.remove(pos);
        else { TileEntityChest chest = new TileEntityChest(); chest.setPos(pos); tiles.put(pos, chest); }
        return true;
    }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }
    public IBlockState func_180495_p(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P()); }
    public TileEntity func_175625_s(BlockPos pos) { Chunk c = chunks.get(chunkKey(pos)); return c == null ? null : c.func_177434_r().get(pos); }
    private static BlockPos chunkKey(BlockPos pos) { return new BlockPos(pos.func_177958_n() >> 4, 0, pos.func_177952_p() >> 4); }
    public boolean spawnEntity(Entity entity) { return field_72996_f.add(entity); }
}
