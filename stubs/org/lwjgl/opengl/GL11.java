// Stand-in for LWJGL 2's GL11: keeps the OpenGL state that the mod reads and sets, starting at OpenGL's defaults.
package org.lwjgl.opengl;

import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class GL11 {
    public static final int GL_ZERO = 0, GL_ONE = 1, GL_GREATER = 0x0204, GL_ALWAYS = 0x0207, GL_SRC_ALPHA = 0x0302, GL_ONE_MINUS_SRC_ALPHA = 0x0303, GL_CURRENT_COLOR = 0x0B00, GL_LINE_WIDTH = 0x0B21,
        GL_CULL_FACE = 0x0B44, GL_LIGHTING = 0x0B50, GL_DEPTH_TEST = 0x0B71, GL_DEPTH_WRITEMASK = 0x0B72, GL_NORMALIZE = 0x0BA1, GL_MODELVIEW_STACK_DEPTH = 0x0BA3,
        GL_ALPHA_TEST = 0x0BC0, GL_ALPHA_TEST_FUNC = 0x0BC1, GL_ALPHA_TEST_REF = 0x0BC2, GL_BLEND = 0x0BE2, GL_TEXTURE_2D = 0x0DE1, GL_TEXTURE_BINDING_2D = 0x8069;
    private static final Set<Integer> enabled = new HashSet<>();
    private static final Map<Integer, Float> values = new HashMap<>();
    private static final float[] color = { 1, 1, 1, 1 };
    static { values.put(GL_LINE_WIDTH, 1F); values.put(GL_DEPTH_WRITEMASK, 1F); values.put(GL_ALPHA_TEST_FUNC, (float) GL_ALWAYS); values.put(GL_ALPHA_TEST_REF, 0F); values.put(GL_TEXTURE_BINDING_2D, 0F); values.put(GL_MODELVIEW_STACK_DEPTH, 1F); }
    public static void glEnable(int cap) { enabled.add(cap); }
    public static void glDisable(int cap) { enabled.remove(cap); }
    public static boolean glIsEnabled(int cap) { return enabled.contains(cap); }
    /**
     * Names with no stored value, such as GL_BLEND, throw NullPointerException here, while OpenGL
     * returns their state.
     */
    public static boolean glGetBoolean(int name) { return values.get(name) != 0; }
    public static int glGetInteger(int name) { return values.get(name).intValue(); }
    public static float glGetFloat(int name) { return values.get(name); }
    /** The current color, written at the buffer's position. */
    public static void glGetFloat(int name, FloatBuffer params) { params.duplicate().put(color); }
    public static void glDepthMask(boolean flag) { values.put(GL_DEPTH_WRITEMASK, flag ? 1F : 0F); }
    public static void glAlphaFunc(int func, float ref) { values.put(GL_ALPHA_TEST_FUNC, (float) func); values.put(GL_ALPHA_TEST_REF, ref); }
    /**
     * Any target sets the 2D binding here.
     */
    public static void glBindTexture(int target, int texture) { values.put(GL_TEXTURE_BINDING_2D, (float) texture); }
    public static void glColor4f(float r, float g, float b, float a) { color[0] = r; color[1] = g; color[2] = b; color[3] = a; }
    public static void glLineWidth(float width) { values.put(GL_LINE_WIDTH, width); }
    public static void glPushMatrix() { values.merge(GL_MODELVIEW_STACK_DEPTH, 1F, Float::sum); }
    /**
     * Popping at depth one goes to zero here, while OpenGL reports stack underflow and keeps the
     * depth.
     */
    public static void glPopMatrix() { values.merge(GL_MODELVIEW_STACK_DEPTH, -1F, Float::sum); }
}
