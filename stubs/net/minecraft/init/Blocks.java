// Stand-in for Minecraft 1.12.2's Blocks: only what the mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks { public static final Block field_150350_a = new Block(), field_150486_ae = new Block(); }
