package com.quavoza.mimictooth;

/** Adds bonuses to a positive chance, clamped to [0, 1]; a non-positive chance is returned unchanged. */
public final class ChanceRules {
    private ChanceRules() {}
    public static double add(double base, double teeth, double luck) {
        // Bonuses never lift a zero or negative base, so a disabled chance stays disabled;
        // example: 0.3 + 0.5 + 0.4 clamps to 1.
        return base <= 0 ? base : Math.max(0, Math.min(1, base + teeth + luck));
    }
}
