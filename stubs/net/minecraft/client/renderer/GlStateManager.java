// Stand-in for Minecraft 1.12.2's GlStateManager: sets the state through GL11; translation and blend function are not kept.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

/**
 * Each call here goes straight to GL11, while the game's GlStateManager remembers the state and
 * skips a call that would change nothing.
 */
public class GlStateManager {
    public static void func_179094_E() { GL11.glPushMatrix(); }
    public static void func_179121_F() { GL11.glPopMatrix(); }
    public static void func_179147_l() { GL11.glEnable(GL11.GL_BLEND); }
    public static void func_179084_k() { GL11.glDisable(GL11.GL_BLEND); }
    public static void func_179141_d() { GL11.glEnable(GL11.GL_ALPHA_TEST); }
    public static void func_179118_c() { GL11.glDisable(GL11.GL_ALPHA_TEST); }
    public static void func_179126_j() { GL11.glEnable(GL11.GL_DEPTH_TEST); }
    public static void func_179097_i() { GL11.glDisable(GL11.GL_DEPTH_TEST); }
    public static void func_179098_w() { GL11.glEnable(GL11.GL_TEXTURE_2D); }
    public static void func_179090_x() { GL11.glDisable(GL11.GL_TEXTURE_2D); }
    public static void func_179145_e() { GL11.glEnable(GL11.GL_LIGHTING); }
    public static void func_179140_f() { GL11.glDisable(GL11.GL_LIGHTING); }
    public static void func_179108_z() { GL11.glEnable(GL11.GL_NORMALIZE); }
    public static void func_179133_A() { GL11.glDisable(GL11.GL_NORMALIZE); }
    public static void func_179089_o() { GL11.glEnable(GL11.GL_CULL_FACE); }
    public static void func_179129_p() { GL11.glDisable(GL11.GL_CULL_FACE); }
    public static void func_179092_a(int func, float ref) { GL11.glAlphaFunc(func, ref); }
    public static void func_179132_a(boolean flag) { GL11.glDepthMask(flag); }
    public static void func_179131_c(float r, float g, float b, float a) { GL11.glColor4f(r, g, b, a); }
    public static void func_179144_i(int texture) { GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture); }
    public static void func_179137_b(double x, double y, double z) {}
    public static void func_179120_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha) {}
}
