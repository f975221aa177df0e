// Stand-in for Minecraft 1.12.2's PositionTextureVertex: nothing reads a vertex's values.
package net.minecraft.client.model;

public class PositionTextureVertex { public PositionTextureVertex(float x, float y, float z, float u, float v) {} }
