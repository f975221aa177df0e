// Stand-in for Minecraft 1.12.2's IntegratedServer: its scheduled tasks and its players' ticks.
package net.minecraft.server.integrated;

import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class IntegratedServer {
    private final Queue<Runnable> tasks = new ArrayDeque<>(); private final PlayerList players = new PlayerList();
    public void func_152344_a(Runnable task) { tasks.add(task); }
    public PlayerList func_184103_al() { return players; }
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        for (EntityPlayerMP p : players.func_181057_v()) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, p));
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, p));
            // Counted after both events here, so END sees the old count; in the game, END already
            // sees the new one.
            p.field_70173_aa++;
        }
    }
}
