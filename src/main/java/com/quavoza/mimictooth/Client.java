/*
 * Draws client-side extras for the necklace: inventory models for the two items, a cord with teeth
 * on each player whose MimicTooth.worn count is nonzero, and outlines around block positions sent
 * by the server. receive stores the latest Highlights and its arrival time, and world draws that
 * set only while its dimension matches and it is under two seconds old. Both drawing paths push a
 * matrix, change GL state and put that state back in a finally block, so rendering that follows is
 * not disturbed.
 */
package com.quavoza.mimictooth;

import java.nio.FloatBuffer;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class Client {
    /**
     * Starts as an empty set with dimension 0, and received starts at 0, so nothing is outlined
     * until a first packet arrives.
     */
    static Highlights data = new Highlights();
    static long received;
    public static void setup() { MinecraftForge.EVENT_BUS.register(new Client()); }
    /**
     * Called from Highlights.Handler; the lambda sets data and received together, and the
     * timestamp feeds the 2000 ms freshness check in world.
     */
    public static void receive(Highlights h) { Minecraft.func_71410_x().func_152344_a(() -> { data = h; received = System.currentTimeMillis(); }); }
    @SubscribeEvent public void models(ModelRegistryEvent e) {
        ModelLoader.setCustomModelResourceLocation(MimicTooth.TOOTH,0,new ModelResourceLocation(MimicTooth.TOOTH.getRegistryName(),"inventory"));
        ModelLoader.setCustomModelResourceLocation(MimicTooth.NECKLACE,0,new ModelResourceLocation(MimicTooth.NECKLACE.getRegistryName(),"inventory"));
    }
    /**
     * Identity set of renderers that already have the layer; add returns true only the first time,
     * so each RenderPlayer gets one layer however often the event fires.
     */
    private final Set<RenderPlayer> attached = Collections.newSetFromMap(new IdentityHashMap<>());
    @SubscribeEvent public void player(RenderPlayerEvent.Pre e) {
        RenderPlayer r = e.getRenderer();
        if (attached.add(r)) r.func_177094_a(new LayerRenderer<AbstractClientPlayer>() {
            private final CordModel cord = new CordModel();
            // Sixteen floats, more than the four that GL_CURRENT_COLOR fills; the buffer is reused
            // across frames, and clear resets its position before each read.
            private final FloatBuffer savedColor = BufferUtils.createFloatBuffer(16);
            public boolean func_177142_b() { return false; }
            public void func_177141_a(AbstractClientPlayer p,float limbSwing,float limbSwingAmount,float partialTicks,float ageInTicks,float netHeadYaw,float headPitch,float scale) {
                if (p.func_82150_aj() || MimicTooth.worn(p) == 0) return;
                // Every setting the cord changes is read first, so the finally block can restore
                // each one to its prior value rather than to a fixed default.
                boolean blend = GL11.glIsEnabled(GL11.GL_BLEND), cull = GL11.glIsEnabled(GL11.GL_CULL_FACE);
                boolean alpha = GL11.glIsEnabled(GL11.GL_ALPHA_TEST), lighting = GL11.glIsEnabled(GL11.GL_LIGHTING), texture = GL11.glIsEnabled(GL11.GL_TEXTURE_2D);
                boolean depth = GL11.glIsEnabled(GL11.GL_DEPTH_TEST), depthWrite = GL11.glGetBoolean(GL11.GL_DEPTH_WRITEMASK), normalize = GL11.glIsEnabled(GL11.GL_NORMALIZE);
                int alphaFunc = GL11.glGetInteger(GL11.GL_ALPHA_TEST_FUNC), boundTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                float alphaRef = GL11.glGetFloat(GL11.GL_ALPHA_TEST_REF); savedColor.clear(); GL11.glGetFloat(GL11.GL_CURRENT_COLOR, savedColor);
                GlStateManager.func_179094_E(); try {
                    // Fixed state for the cord: alpha test passing above reference 0.1,
                    // depth test and writes on, culling off, white color.
                    GlStateManager.func_179084_k(); GlStateManager.func_179141_d(); GlStateManager.func_179092_a(GL11.GL_GREATER,.1f); GlStateManager.func_179126_j(); GlStateManager.func_179132_a(true); GlStateManager.func_179098_w(); GlStateManager.func_179145_e(); GlStateManager.func_179108_z(); GlStateManager.func_179129_p(); GlStateManager.func_179131_c(1,1,1,1);
                    // Sneaking lowers the model, so the cord is moved down 0.2 to follow; it is
                    // then placed in the model part's space at the given scale before drawing.
                    if (p.func_70093_af()) GlStateManager.func_179137_b(0,.2,0); r.func_177087_b().field_78115_e.func_78794_c(scale); cord.draw(MimicTooth.worn(p));
                } finally { if (blend) GlStateManager.func_179147_l(); else GlStateManager.func_179084_k(); if (cull) GlStateManager.func_179089_o(); else GlStateManager.func_179129_p(); if (alpha) GlStateManager.func_179141_d(); else GlStateManager.func_179118_c(); if (lighting) GlStateManager.func_179145_e(); else GlStateManager.func_179140_f(); if (texture) GlStateManager.func_179098_w(); else GlStateManager.func_179090_x(); if (depth) GlStateManager.func_179126_j(); else GlStateManager.func_179097_i(); if (normalize) GlStateManager.func_179108_z(); else GlStateManager.func_179133_A(); GlStateManager.func_179132_a(depthWrite); GlStateManager.func_179092_a(alphaFunc,alphaRef); GlStateManager.func_179144_i(boundTexture); GlStateManager.func_179131_c(savedColor.get(0),savedColor.get(1),savedColor.get(2),savedColor.get(3)); GlStateManager.func_179121_F(); }
            }
        });
    }
    @SubscribeEvent public void world(RenderWorldLastEvent e) {
        Minecraft mc = Minecraft.func_71410_x();
        // Returns early when either client field is null, when data is for another dimension, when
        // no packet arrived in the last 2000 ms, or when MimicTooth.worn gives 0; the server
        // resends every ten ticks.
        if (mc.field_71439_g == null || mc.field_71441_e == null || mc.field_71439_g.field_71093_bK != data.dimension || System.currentTimeMillis() - received > 2000 || MimicTooth.worn(mc.field_71439_g) == 0) return;
        Entity camera = mc.func_175606_aa();
        if (camera == null) return;
        // Each coordinate blends the two camera fields by the frame fraction: previous 10, current
        // 11 and partial ticks 0.25 give 10.25.
        double x = camera.field_70142_S + (camera.field_70165_t - camera.field_70142_S) * e.getPartialTicks();
        double y = camera.field_70137_T + (camera.field_70163_u - camera.field_70137_T) * e.getPartialTicks();
        double z = camera.field_70136_U + (camera.field_70161_v - camera.field_70136_U) * e.getPartialTicks();
        GlStateManager.func_179094_E();
        // Line width 2 with a source-alpha blend function; the finally block resets the width to
        // 1, depth writes to true and the color to white, and pops this matrix even if a box
        // throws.
        GlStateManager.func_179090_x(); GlStateManager.func_179140_f(); GlStateManager.func_179097_i(); GlStateManager.func_179132_a(false); GlStateManager.func_179147_l(); GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA,GL11.GL_ONE_MINUS_SRC_ALPHA,GL11.GL_ONE,GL11.GL_ZERO); GL11.glLineWidth(2f);
        // Each position becomes a unit block box, is passed -0.055 and the negated camera position
        // so its coordinates are taken relative to the viewer, and is drawn with the values 1,
        // .75, .15 and .9.
        try { for (BlockPos p : data.positions) RenderGlobal.func_189697_a(new AxisAlignedBB(p).func_186662_g(-0.055).func_72317_d(-x,-y,-z),1,.75f,.15f,.9f); }
        finally { GL11.glLineWidth(1f); GlStateManager.func_179132_a(true); GlStateManager.func_179126_j(); GlStateManager.func_179098_w(); GlStateManager.func_179145_e(); GlStateManager.func_179084_k(); GlStateManager.func_179131_c(1,1,1,1); GlStateManager.func_179121_F(); }
    }
}
