// Stand-in for Forge's PlayerInteractEvent and its RightClickBlock.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerInteractEvent extends Event {
    private final EntityPlayer player; private final BlockPos pos;
    public PlayerInteractEvent(EntityPlayer player, BlockPos pos) { this.player = player; this.pos = pos; }
    public World getWorld() { return player.field_70170_p; }
    public EntityPlayer getEntityPlayer() { return player; }
    public BlockPos getPos() { return pos; }
    /**
     * The hand, face and hit vector are dropped here, while Forge's RightClickBlock keeps them for
     * getHand, getFace and getHitVec.
     */
    public static class RightClickBlock extends PlayerInteractEvent { public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(player, pos); } }
}
