// Stand-in for Minecraft 1.12.2's RenderPlayer: its model and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

public class RenderPlayer {
    public final List<LayerRenderer<AbstractClientPlayer>> layers = new ArrayList<>(); private final ModelBiped model = new ModelBiped();
    public boolean func_177094_a(LayerRenderer<AbstractClientPlayer> layer) { return layers.add(layer); }
    /**
     * Returns a plain ModelBiped here, where the game's player renderer returns its ModelPlayer.
     */
    public ModelBiped func_177087_b() { return model; }
}
