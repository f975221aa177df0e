// Stand-in for RLArtifacts' ModConfig: the mimic chance of an unlooted chest and the dimensions it applies in.
package artifacts.common;

public class ModConfig {
    public static final General general = new General();
    public static class General { public double unlootedChestMimicRatio = 0.1; public Integer[] unlootedChestDimensions = { 0 }; }
}
