// Stand-in for Minecraft 1.12.2's ITooltipFlag: nothing of it is read.
package net.minecraft.client.util;

public interface ITooltipFlag {}
