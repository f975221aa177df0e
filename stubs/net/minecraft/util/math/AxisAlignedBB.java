// Stand-in for Minecraft 1.12.2's AxisAlignedBB: a box by its corners.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double minX, minY, minZ, maxX, maxY, maxZ;
    /**
     * Takes the first corner as the minimum here, while the game sorts each axis with min and max.
     */
    public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) { minX = x1; minY = y1; minZ = z1; maxX = x2; maxY = y2; maxZ = z2; }
    public AxisAlignedBB(BlockPos p) { this(p.func_177958_n(), p.getY(), p.func_177952_p(), p.func_177958_n() + 1, p.getY() + 1, p.func_177952_p() + 1); }
    public AxisAlignedBB func_186662_g(double d) { return new AxisAlignedBB(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
    public AxisAlignedBB func_72317_d(double x, double y, double z) { return new AxisAlignedBB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z); }
}
