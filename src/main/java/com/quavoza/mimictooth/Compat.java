/*
 * Reflection bridge to the RLArtifacts mimic handler: install finds its config fields and event
 * methods, then unregisters the handler class so it runs only when invoke calls it. invoke raises
 * the chest mimic chance, and an EagleMixins underground chance when one is present, by the
 * player's tooth bonus, runs the handler once and then restores the stored values. install must
 * run before dimension or invoke, because their fields are null until it does.
 */
package com.quavoza.mimictooth;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Loader;

public final class Compat {
 private static Object general;
 private static Field chance, dimensions;
 private static Method click, broken;
 private static Object eagleServer, luckConfig;
 private static Field undergroundChance, luckPerPoint;
 public static void install() {
     try {
         Class<?> handler = Class.forName("artifacts.common.entity.EntityMimic$MimicEventHandler");
         general = Class.forName("artifacts.common.ModConfig").getField("general").get(null);
         chance = general.getClass().getField("unlootedChestMimicRatio"); dimensions = general.getClass().getField("unlootedChestDimensions");
         click = handler.getMethod("onRightClick", PlayerInteractEvent.RightClickBlock.class); broken = handler.getMethod("onBlockBreak", BlockEvent.BreakEvent.class); click.setAccessible(true); broken.setAccessible(true);
         MinecraftForge.EVENT_BUS.unregister(handler);
         // This path is used only when the mod is loaded and its toggle is on; any reflection
         // failure is logged and leaves undergroundChance null, so invoke skips the underground
         // step.
         if (Loader.isModLoaded("eaglemixins")) try { Class<?> config = Class.forName("eaglemixins.config.ForgeConfigHandler"); Object toggles = config.getField("mixintoggles").get(null); if (toggles.getClass().getField("undergroundMimics").getBoolean(toggles)) { eagleServer = config.getField("server").get(null); undergroundChance = eagleServer.getClass().getField("undergroundMimicChance"); } } catch (ReflectiveOperationException e) { System.err.println("[Mimic Tooth] Unknown EagleMixins API; keeping original underground behavior: " + e); }
         // Looked up only after the underground chance was found; on failure luckPerPoint stays
         // null and the luck term is 0.
         if (undergroundChance != null && Loader.isModLoaded("luckified")) try { luckConfig = Class.forName("luckified.ModConfig").getField("rlArtifacts").get(null); luckPerPoint = luckConfig.getClass().getField("luckMimicChance"); } catch (ReflectiveOperationException e) { System.err.println("[Mimic Tooth] Unknown Luckified API; cannot add underground Luck bonus: " + e); }
     } catch (ReflectiveOperationException e) { throw new IllegalStateException("Unsupported RLArtifacts mimic API; cannot safely install necklace integration", e); }
 }
 /**
  * Reads the array from the live config on each call, so edits take effect; returns true when it
  * contains id.
  */
 public static boolean dimension(int id) { try { return Arrays.asList((Integer[])dimensions.get(general)).contains(id); } catch (IllegalAccessException e) { throw new IllegalStateException(e); } }
 public static void invoke(Object event, EntityPlayer player, boolean isBreak) {
     // teeth is the worn count times Settings.bonus, so a base of 0.2 with 2 worn and a bonus of
     // 0.05 becomes 0.3 for this call, while a base of 0 stays 0. The underground value also adds
     // func_184817_da times luckMimicChance, and a positive value is kept at least
     // Double.MIN_VALUE so a negative bonus never turns it into 0. The finally block writes both
     // originals back even if the handler throws.
     try { double base = chance.getDouble(general), underground = undergroundChance == null ? 0 : undergroundChance.getDouble(eagleServer), teeth = MimicTooth.worn(player) * Settings.bonus; try { chance.setDouble(general, ChanceRules.add(base, teeth, 0)); if (undergroundChance != null) { double luck = luckPerPoint == null ? 0D : player.func_184817_da() * luckPerPoint.getFloat(luckConfig); double boosted = ChanceRules.add(underground, teeth, luck); undergroundChance.setDouble(eagleServer, underground > 0 ? Math.max(Double.MIN_VALUE, boosted) : underground); } (isBreak ? broken : click).invoke(null, event); } finally { chance.setDouble(general, base); if (undergroundChance != null) undergroundChance.setDouble(eagleServer, underground); } }
     catch (ReflectiveOperationException e) { throw new IllegalStateException("RLArtifacts mimic handling failed", e); }
 }
}
