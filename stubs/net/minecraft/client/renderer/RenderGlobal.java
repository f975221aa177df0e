// Stand-in for Minecraft 1.12.2's RenderGlobal: keeps the outline boxes drawn this frame.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.AxisAlignedBB;

public class RenderGlobal {
    public static final List<AxisAlignedBB> boxes = new ArrayList<>();
    public static void func_189697_a(AxisAlignedBB box, float r, float g, float b, float a) { boxes.add(box); }
}
