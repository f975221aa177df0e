// Stand-in for Minecraft 1.12.2's EntityList: the registry name of RLArtifacts' mimic, the one entity the mod asks about.
package net.minecraft.entity;

import artifacts.common.entity.EntityMimic;
import net.minecraft.util.ResourceLocation;

/**
 * Any other entity gives null here, even a registered one.
 */
public class EntityList { public static ResourceLocation func_191301_a(Entity entity) { return entity instanceof EntityMimic ? new ResourceLocation("artifacts", "mimic") : null; } }
