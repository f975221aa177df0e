// Stand-in for Minecraft 1.12.2's TexturedQuad: drawing adds its four vertices to the buffer.
package net.minecraft.client.model;

import java.util.Collections;
import net.minecraft.client.renderer.BufferBuilder;

public class TexturedQuad {
    private final PositionTextureVertex[] vertices;
    public TexturedQuad(PositionTextureVertex[] vertices) { this.vertices = vertices; }
    /**
     * Ignores scale, which Minecraft applies to each vertex.
     */
    public void func_178765_a(BufferBuilder buffer, float scale) { Collections.addAll(buffer.vertices, vertices); }
}
