// Stand-in for Luckified's ModConfig: the mimic chance added per point of luck.
package luckified;

public class ModConfig {
    public static final RlArtifacts rlArtifacts = new RlArtifacts();
    public static class RlArtifacts { public float luckMimicChance = 0.01F; }
}
