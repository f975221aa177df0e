// Stand-in for Forge's GuiConfig: keeps the screen's entries; done() is its Done button.
package net.minecraftforge.fml.client.config;

import java.util.List;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

public class GuiConfig extends GuiScreen {
    public final List<IConfigElement> configElements; public final String modID, title, titleLine2;
    /**
     * The parent screen and both restart flags are dropped here, whereas Forge's GuiConfig keeps
     * them.
     */
    public GuiConfig(GuiScreen parent, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title, String titleLine2) {
        this.configElements = configElements; this.modID = modID; this.title = title; this.titleLine2 = titleLine2;
    }
    public void done() { MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID)); }
}
