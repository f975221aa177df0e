/*
 * Network message that carries a dimension and up to 256 block positions from server to client,
 * written as an int, a count, and one packed long per position.
 */
package com.quavoza.mimictooth;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class Highlights implements IMessage {
    public int dimension; public List<BlockPos> positions=new ArrayList<>();
    public Highlights(){} public Highlights(int d,List<BlockPos> p){dimension=d;positions=p;}
    public void toBytes(ByteBuf b){b.writeInt(dimension);b.writeInt(positions.size());for(BlockPos p:positions)b.writeLong(p.func_177986_g());}
    /**
     * Counts outside 0 to 256 are rejected before any position is read, matching the server's cap.
     */
    public void fromBytes(ByteBuf b){dimension=b.readInt();int n=b.readInt();if(n<0||n>256)throw new IllegalArgumentException("Invalid highlight count");for(int i=0;i<n;i++)positions.add(BlockPos.func_177969_a(b.readLong()));}
    /**
     * Hands the message to Client.receive and sends no reply.
     */
    public static class Handler implements IMessageHandler<Highlights,IMessage>{public IMessage onMessage(Highlights m,MessageContext c){Client.receive(m);return null;}}
}
