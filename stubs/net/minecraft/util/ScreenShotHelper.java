// Stand-in for Minecraft 1.12.2's ScreenShotHelper: there is no renderer, so it writes a blank PNG of the screen's size.
package net.minecraft.util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.imageio.ImageIO;
import net.minecraft.client.shader.Framebuffer;

public class ScreenShotHelper {
    public static void func_148259_a(File gameDir, String name, int width, int height, Framebuffer buffer) {
        File file = new File(gameDir, "screenshots/" + name);
        file.getParentFile().mkdirs();
        // Throws where Minecraft returns a failure message.
        try { ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
