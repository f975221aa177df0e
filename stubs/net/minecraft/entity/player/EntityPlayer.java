// Stand-in for Minecraft 1.12.2's EntityPlayer: a named player with a luck value.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final String name; public float luck;
    public EntityPlayer(World world, String name) { super(world); this.name = name; }
    public float func_184817_da() { return luck; }
}
