/*
 * Supplies the mod's in-game config screen, built from the drops, highlight and necklace
 * categories of Settings.config, and resyncs Settings when that screen saves changes.
 */
package com.quavoza.mimictooth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid="mimic_tooth", value=Side.CLIENT) public class ConfigFactory implements IModGuiFactory {
    public void initialize(Minecraft mc) {}
    public boolean hasConfigGui() { return true; }
    public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() { return Collections.emptySet(); }
    public GuiScreen createConfigGui(GuiScreen parent) {
        List<IConfigElement> fields=new ArrayList<>();
        for (String category: Arrays.asList("drops","highlight","necklace")) {
            // Each property gets the language key mimic_tooth.config plus its name before its
            // element is made, so the screen shows translated labels.
            for (Property p: Settings.config.getCategory(category).values()) p.setLanguageKey("mimic_tooth.config."+p.getName());
            fields.addAll(new ConfigElement(Settings.config.getCategory(category)).getChildElements());
        }
        // Passes false for both restart flags, and the subtitle notes that multiplayer uses the
        // server's settings.
        return new GuiConfig(parent,fields,"mimic_tooth",false,false,"Mimic Tooth Necklace","Multiplayer uses server settings");
    }
    /**
     * Only events for the mod id mimic_tooth trigger Settings.sync; all others are ignored.
     */
    @SubscribeEvent public static void changed(ConfigChangedEvent.OnConfigChangedEvent e) { if ("mimic_tooth".equals(e.getModID())) Settings.sync(); }
}
