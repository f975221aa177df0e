// Stand-in for Minecraft 1.12.2's Vec3d: only its constructor is called, and nothing reads it.
package net.minecraft.util.math;

public class Vec3d { public Vec3d(BlockPos pos) {} }
