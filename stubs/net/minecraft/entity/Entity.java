// Stand-in for Minecraft 1.12.2's Entity: its world, dimension, position and tick count.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity {
    public World field_70170_p; public int field_71093_bK, field_70173_aa; public boolean invisible, sneaking;
    public double field_70165_t, field_70163_u, field_70161_v, field_70142_S, field_70137_T, field_70136_U;
    public Entity(World world) { field_70170_p = world; }
    /** Moves the entity there, as it stood there last tick too. */
    public void setPosition(double x, double y, double z) { field_70142_S = field_70165_t = x; field_70137_T = field_70163_u = y; field_70136_U = field_70161_v = z; }
    public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u, field_70161_v); }
    public double func_174818_b(BlockPos pos) { return pos.func_177957_d(field_70165_t, field_70163_u, field_70161_v); }
    public boolean func_82150_aj() { return invisible; }
    public boolean func_70093_af() { return sneaking; }
}
