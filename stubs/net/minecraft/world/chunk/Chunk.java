// Stand-in for Minecraft 1.12.2's Chunk: its tile entities by position.
package net.minecraft.world.chunk;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class Chunk { private final Map<BlockPos, TileEntity> tiles = new HashMap<>(); public Map<BlockPos, TileEntity> func_177434_r() { return tiles; } }
