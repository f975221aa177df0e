// Stand-in for RLArtifacts' EntityMimic and its handler that turns an unlooted chest into a mimic.
package artifacts.common.entity;

import artifacts.common.ModConfig;
import eaglemixins.config.ForgeConfigHandler;
import java.util.Arrays;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class EntityMimic extends EntityLiving {
    public EntityMimic(World world) { super(world); }
    @Mod.EventBusSubscriber public static class MimicEventHandler {
        @SubscribeEvent public static void onRightClick(PlayerInteractEvent.RightClickBlock e) { convert(e, e.getWorld(), e.getPos(), e.getEntityPlayer()); }
        @SubscribeEvent public static void onBlockBreak(BlockEvent.BreakEvent e) { convert(e, e.getWorld(), e.getPos(), e.getPlayer()); }
        /** Below y 63, while EagleMixins' underground mimics are on, its underground chance applies. */
        private static void convert(Event e, World world, BlockPos pos, EntityPlayer player) {
            TileEntity t = world.func_175625_s(pos);
            if (world.field_72995_K || !(t instanceof TileEntityChest) || ((TileEntityChest) t).func_184276_b() == null || !Arrays.asList(ModConfig.general.unlootedChestDimensions).contains(player.field_71093_bK)) return;
            double chance = pos.getY() < 63 && ForgeConfigHandler.mixintoggles.undergroundMimics ? ForgeConfigHandler.server.undergroundMimicChance : ModConfig.general.unlootedChestMimicRatio;
            if (world.rand.nextDouble() >= chance) return;
            e.setCanceled(true);
            world.func_175698_g(pos);
            EntityMimic mimic = new EntityMimic(world);
            mimic.setPosition(pos.func_177958_n() + 0.5, pos.getY(), pos.func_177952_p() + 0.5);
            world.spawnEntity(mimic);
        }
    }
}
