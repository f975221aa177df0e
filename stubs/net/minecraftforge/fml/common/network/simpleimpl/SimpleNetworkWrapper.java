// Stand-in for Forge's SimpleNetworkWrapper: a packet sent to the player goes through a netty buffer to the game's one client.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> ids = new HashMap<>();
    private final Map<Integer, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Integer, IMessageHandler> handlers = new HashMap<>();
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> type, int discriminator, Side side) {
        try { handlers.put(discriminator, handler.newInstance()); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        types.put(discriminator, type); ids.put(type, discriminator);
    }
    /**
     * The player is ignored and the handler runs at once on this thread, while Forge sends to that
     * player's client and handles it on a network thread.
     */
    @SuppressWarnings("unchecked") public void sendTo(IMessage message, EntityPlayerMP player) {
        ByteBuf buf = Unpooled.buffer(); buf.writeByte(ids.get(message.getClass())); message.toBytes(buf);
        int discriminator = buf.readByte();
        try { IMessage received = types.get(discriminator).newInstance(); received.fromBytes(buf); handlers.get(discriminator).onMessage(received, new MessageContext()); }
        catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
