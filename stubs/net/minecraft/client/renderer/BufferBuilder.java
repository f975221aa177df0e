// Stand-in for Minecraft 1.12.2's BufferBuilder: keeps the vertices drawn this frame, four a quad.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.PositionTextureVertex;

public class BufferBuilder { public final List<PositionTextureVertex> vertices = new ArrayList<>(); }
