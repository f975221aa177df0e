/*
 * Server-side hooks: mimic chest clicks and breaks go through Compat.invoke, mob deaths may add a
 * tooth drop, and every ten ticks each server player is sent the nearby chest positions to
 * outline.
 */
package com.quavoza.mimictooth;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Events {
    /**
     * Runs at lowest priority and only when field_72995_K is false, so the reflected handler sees
     * the event after all other listeners.
     */
    @SubscribeEvent(priority=EventPriority.LOWEST) public void click(PlayerInteractEvent.RightClickBlock e) { if (!e.getWorld().field_72995_K) Compat.invoke(e,e.getEntityPlayer(),false); }
    @SubscribeEvent(priority=EventPriority.LOWEST) public void broken(BlockEvent.BreakEvent e) { if (!e.getWorld().field_72995_K) Compat.invoke(e,e.getPlayer(),true); }
    @SubscribeEvent public void drops(LivingDropsEvent e) {
        EntityLivingBase mob = e.getEntityLiving(); if (mob.field_70170_p.field_72995_K || !(mob instanceof EntityLiving)) return;
        boolean mimic="artifacts:mimic".equals(String.valueOf(EntityList.func_191301_a(mob)));
        // Mimics use mimicDrop, other mobs use mobDrop only in the listed dimensions, and
        // everything else gets 0; since nextDouble stays below 1, a chance of 1 or more always
        // drops and 0 never does.
        double p=mimic?Settings.mimicDrop:Compat.dimension(mob.field_71093_bK)?Settings.mobDrop:0;
        if (mob.func_70681_au().nextDouble()<p) e.getDrops().add(new EntityItem(mob.field_70170_p,mob.field_70165_t,mob.field_70163_u,mob.field_70161_v,new ItemStack(MimicTooth.TOOTH)));
    }
    @SubscribeEvent public void tick(TickEvent.PlayerTickEvent e) {
        if (e.phase != TickEvent.Phase.END || !(e.player instanceof EntityPlayerMP) || e.player.field_70173_aa % 10 != 0) return;
        EntityPlayerMP p=(EntityPlayerMP)e.player; List<BlockPos> list=new ArrayList<>();
        if (Settings.glow && MimicTooth.worn(p)>0 && Compat.dimension(p.field_71093_bK)) {
            int r=Settings.range; BlockPos c=p.func_180425_c();
            // Shift binds looser than minus, so an x of 100 with a range of 20 scans chunks
            // 80>>4=5 through 120>>4=7; null chunks are skipped, and a chest counts only with a
            // non-null func_184276_b and a squared distance of at most r squared.
            for(int x=c.func_177958_n()-r>>4;x<=c.func_177958_n()+r>>4;x++)for(int z=c.func_177952_p()-r>>4;z<=c.func_177952_p()+r>>4;z++){Chunk chunk=p.func_71121_q().func_72863_F().func_186026_b(x,z); if(chunk!=null)for(TileEntity t:chunk.func_177434_r().values())if(t instanceof TileEntityChest&&((TileEntityChest)t).func_184276_b()!=null&&t.func_174877_v().func_177957_d(p.field_70165_t,p.field_70163_u,p.field_70161_v)<=r*r)list.add(t.func_174877_v());}
            // Sorted nearest first and cut to 256, the largest count Highlights.fromBytes accepts.
            list.sort(Comparator.comparingDouble(pos->pos.func_177957_d(p.field_70165_t,p.field_70163_u,p.field_70161_v))); if(list.size()>256)list=new ArrayList<>(list.subList(0,256));
        }
        // Sent even when the list is empty, which clears the client's outlines and refreshes its
        // timestamp.
        MimicTooth.NET.sendTo(new Highlights(p.field_71093_bK,list),p);
    }
}
