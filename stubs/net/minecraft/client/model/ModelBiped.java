// Stand-in for Minecraft 1.12.2's ModelBiped: only what the mod calls.
package net.minecraft.client.model;

public class ModelBiped { public final ModelRenderer field_78115_e = new ModelRenderer(); }
