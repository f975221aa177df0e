// Stand-in for Forge's RenderPlayerEvent and its Pre.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderPlayerEvent extends Event {
    private final RenderPlayer renderer;
    /**
     * Drops the player here, where Forge's event keeps it for getEntityPlayer.
     */
    public RenderPlayerEvent(EntityPlayer player, RenderPlayer renderer) { this.renderer = renderer; }
    public RenderPlayer getRenderer() { return renderer; }
    public static class Pre extends RenderPlayerEvent { public Pre(EntityPlayer player, RenderPlayer renderer) { super(player, renderer); } }
}
