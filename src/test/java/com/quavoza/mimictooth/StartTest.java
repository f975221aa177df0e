/*
 * Runs the whole game once with the mimictooth.smoke property set, capturing all console output.
 * It then checks that output and the two screenshots the run writes.
 */
package com.quavoza.mimictooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import net.minecraft.client.main.Main;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StartTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test(timeout = 60000) public void smokeStartPassesWritesScreenshotsAndEnds() throws Exception {
        System.setProperty("mimictooth.smoke", "true");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out, err = System.err;
        System.setOut(new PrintStream(log, true)); System.setErr(new PrintStream(log, true));
        // The finally block restores both streams even if main throws. The captured log must
        // contain the pass marker and neither the fail marker nor WARNING.
        try { Main.main(new String[] { tmp.getRoot().getPath() }); } finally { System.setOut(out); System.setErr(err); }
        String text = log.toString();
        assertTrue(text, text.contains("MIMIC_SMOKE_PASS"));
        assertFalse(text, text.contains("MIMIC_SMOKE_FAIL") || text.contains("WARNING"));
        assertTrue(new File(tmp.getRoot(), "screenshots/mimic-config.png").isFile());
        assertTrue(new File(tmp.getRoot(), "screenshots/mimic-necklace.png").isFile());
    }
}
