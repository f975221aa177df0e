// Stand-in for Minecraft 1.12.2's client: the tick loop, the integrated server's start and one frame of the stand-in renderer.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Queue;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.client.shader.Framebuffer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.integrated.IntegratedServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.WorldSettings;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft instance;
    public final File field_71412_D; public int field_71443_c = 854, field_71440_d = 480;
    public AbstractClientPlayer field_71439_g; public World field_71441_e; public GuiScreen field_71462_r = new GuiMainMenu();
    public final GameSettings field_71474_y = new GameSettings();
    public final RenderPlayer renderPlayer = new RenderPlayer();
    private final TextureManager textures = new TextureManager(); private final Framebuffer framebuffer = new Framebuffer();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private IntegratedServer server; private boolean running = true;
    public Minecraft(File gameDir) { field_71412_D = gameDir; instance = this; }
    public static Minecraft func_71410_x() { return instance; }
    public void func_152344_a(Runnable task) { tasks.add(task); }
    public void func_147108_a(GuiScreen screen) { field_71462_r = screen; }
    public Entity func_175606_aa() { return field_71439_g; }
    public TextureManager func_110434_K() { return textures; }
    public Framebuffer func_147110_a() { return framebuffer; }
    public IntegratedServer func_71401_C() { return server; }
    public void func_71400_g() { running = false; }
    /** A server world with one player at y 64, and the client's world and player beside it. */
    public void func_71371_a(String folder, String name, WorldSettings settings) {
        // The folder, name and settings arguments are ignored in this stub, unlike Minecraft,
        // which creates or loads a save under that folder.
        EntityPlayerMP p = new EntityPlayerMP(new WorldServer(), "Player");
        p.setPosition(0.5, 64, 0.5);
        server = new IntegratedServer();
        server.func_184103_al().func_181057_v().add(p);
        field_71441_e = new World(true);
        field_71439_g = new AbstractClientPlayer(field_71441_e, p.name);
        field_71439_g.setPosition(p.field_70165_t, p.field_70163_u, p.field_70161_v);
        field_71462_r = null;
    }
    /**
     * In this stub one tick also ticks the integrated server on the same thread and draws a frame.
     * In Minecraft the integrated server runs on its own thread, and frames are drawn outside
     * runTick.
     */
    public void runTick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        if (server != null) server.tick();
        Tessellator.func_178181_a().func_178180_c().vertices.clear();
        RenderGlobal.boxes.clear();
        if (field_71439_g != null && field_71474_y.field_74320_O != 0) {
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(field_71439_g, renderPlayer));
            for (LayerRenderer<AbstractClientPlayer> layer : renderPlayer.layers) layer.func_177141_a(field_71439_g, 0, 0, 1, field_71439_g.field_70173_aa, 0, 0, 0.0625F);
        }
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(1));
    }
    /** Ticks until shutdown, or 10000 ticks at most. */
    public void run() { for (int i = 0; running && i < 10000; i++) runTick(); }
}
