// Stand-in for Forge's pre-init event: the mod's suggested config file and the side.
package net.minecraftforge.fml.common.event;

import java.io.File;
import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent {
    private final File config; private final Side side;
    public FMLPreInitializationEvent(File config, Side side) { this.config = config; this.side = side; }
    public File getSuggestedConfigurationFile() { return config; }
    public Side getSide() { return side; }
}
