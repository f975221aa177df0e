/*
 * Tests the config file and screen. A per-test rule gives each test a fresh folder, so the first
 * start writes mimic_tooth.cfg with defaults and a later start reads edits back clamped. The
 * screen test builds the GUI from the guiFactory class named in the @Mod annotation, as the mod
 * list does.
 */
package com.quavoza.mimictooth;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.stream.Collectors;
import net.minecraft.client.main.Main;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SettingsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    static String read(Path file) throws Exception { return new String(Files.readAllBytes(file), StandardCharsets.UTF_8); }

    @Test public void firstStartWritesDefaultsAndNextStartReadsEditsClamped() throws Exception {
        Main.start(tmp.getRoot());
        Path file = new File(tmp.getRoot(), "config/mimic_tooth.cfg").toPath();
        String text = read(file);
        // The file holds percentages while Settings holds fractions: 0.1 becomes 0.001, 20.0
        // becomes 0.2, and 1.0 becomes 0.01.
        for (String line : new String[] { "drops.generalMobToothDropPercent=0.1", "drops.mimicToothDropPercent=20.0", "necklace.addedMimicChancePercentPerTooth=1.0", "highlight.enableChestGlow=true", "highlight.glowDistanceBlocks=15" })
            assertTrue(text, text.contains(line));
        // Five pieces means exactly four newline-then-"# " comment starts.
        assertEquals(5, text.split("\n# ").length);
        assertArrayEquals(new double[] { 0.001, 0.2, 0.01 }, new double[] { Settings.mobDrop, Settings.mimicDrop, Settings.bonus }, 1e-9);
        assertTrue(Settings.glow);
        assertEquals(15, Settings.range);
        // Out-of-range edits clamp: -4 becomes 0 and a range of 500 becomes 64, while 50 percent
        // is kept as 0.5.
        Files.write(file, text.replace("MobToothDropPercent=0.1", "MobToothDropPercent=-4").replace("mimicToothDropPercent=20.0", "mimicToothDropPercent=50").replace("glowDistanceBlocks=15", "glowDistanceBlocks=500").getBytes(StandardCharsets.UTF_8));
        Main.start(tmp.getRoot());
        assertArrayEquals(new double[] { 0, 0.5 }, new double[] { Settings.mobDrop, Settings.mimicDrop }, 1e-9);
        assertEquals(64, Settings.range);
    }

    @Test public void screenFromModGuiFactoryEditsAndSavesOnDone() throws Exception {
        Main.start(tmp.getRoot());
        IModGuiFactory factory = (IModGuiFactory) Class.forName(MimicTooth.class.getAnnotation(Mod.class).guiFactory()).newInstance();
        GuiConfig gui = (GuiConfig) factory.createConfigGui(null);
        assertEquals(Arrays.asList("Mimic Tooth Necklace", "Multiplayer uses server settings"), Arrays.asList(gui.title, gui.titleLine2));
        assertEquals(Arrays.asList("generalMobToothDropPercent", "mimicToothDropPercent", "enableChestGlow", "glowDistanceBlocks", "addedMimicChancePercentPerTooth"),
            gui.configElements.stream().map(IConfigElement::getName).collect(Collectors.toList()));
        for (IConfigElement e : gui.configElements) assertEquals("mimic_tooth.config." + e.getName(), e.getLanguageKey());
        // Element 3 is glowDistanceBlocks. Setting it to 30 must not apply on another mod's config
        // event, only on done(), which also writes it to the file.
        gui.configElements.get(3).set(30);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertEquals(15, Settings.range);
        gui.done();
        assertEquals(30, Settings.range);
        assertTrue(read(new File(tmp.getRoot(), "config/mimic_tooth.cfg").toPath()).contains("highlight.glowDistanceBlocks=30"));
    }
}
