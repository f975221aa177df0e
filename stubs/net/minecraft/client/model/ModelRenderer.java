// Stand-in for Minecraft 1.12.2's ModelRenderer: placing a part changes nothing here.
package net.minecraft.client.model;

public class ModelRenderer { public void func_78794_c(float scale) {} }
