// Stand-in for Minecraft 1.12.2's Framebuffer: there is no renderer, so it holds nothing.
package net.minecraft.client.shader;

public class Framebuffer {}
