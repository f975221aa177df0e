package com.quavoza.mimictooth;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

/**
 * Holds the mod's config values in static fields for other code to read. load opens and reads the
 * file; sync then pulls each value with its default and allowed range, and saves the file only if
 * that changed it. The three percent settings are divided by 100, so they are stored as fractions.
 */
public final class Settings
{
    public static double mobDrop;
    public static double mimicDrop;
    public static double bonus;
    public static boolean glow;
    public static int range;

    public static Configuration config;

    public static void load(File file)
    {
        config = new Configuration(file);
        config.load();
        sync();
    }

    /**
     * Reads from the config created by load, so load must run first; it is public and can be
     * called again to refresh the fields.
     */
    public static void sync()
    {
        // The default of 0.1 percent is stored as 0.001; the mimic default of 20 percent below
        // becomes 0.2.
        mobDrop = config.getFloat(
                "generalMobToothDropPercent", "drops",
                0.1F, 0.0F, 100.0F,
                "Percent chance per other mob death, only in RLArtifacts"
                        + " mimic dimensions. 0 disables. Mimics use their"
                        + " separate setting.") / 100.0;

        mimicDrop = config.getFloat(
                "mimicToothDropPercent", "drops",
                20.0F, 0.0F, 100.0F,
                "Percent chance per mimic death. Does not also roll the"
                        + " general mob chance.") / 100.0;

        bonus = config.getFloat(
                "addedMimicChancePercentPerTooth", "necklace",
                1.0F, 0.0F, 100.0F,
                "Percentage points added per tooth while equipped."
                        + " Example: base 80 plus ten teeth at 1 = 90 percent."
                        + " Total capped at 100. Does not enable a disabled"
                        + " base chance.") / 100.0;

        glow = config.getBoolean(
                "enableChestGlow", "highlight",
                true,
                "Show unopened loot-table chests through walls while wearing"
                        + " the necklace. Does not generate loot or load"
                        + " chunks.");

        // Kept as whole blocks between 1 and 64, with no scaling.
        range = config.getInt(
                "glowDistanceBlocks", "highlight",
                15, 1, 64,
                "Spherical detection distance in blocks. Loaded chunks only."
                        + " Higher values cost more scanning time. Maximum 256"
                        + " nearest chests displayed.");

        if (config.hasChanged())
            config.save();
    }
}
