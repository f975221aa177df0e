// Stand-in for Forge's MessageContext: nothing of it is read.
package net.minecraftforge.fml.common.network.simpleimpl;

public class MessageContext {}
