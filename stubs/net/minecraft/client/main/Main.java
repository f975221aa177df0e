// Stand-in for Minecraft's client start: does the host's part for the mod, as Forge's client does for a mod in its mods folder.
package net.minecraft.client.main;

import artifacts.common.entity.EntityMimic;
import com.quavoza.mimictooth.ConfigFactory;
import com.quavoza.mimictooth.MimicTooth;
import com.quavoza.mimictooth.Smoke;
import java.io.File;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class Main {
    /**
     * Minecraft takes --gameDir; here args[0] is the game folder.
     */
    public static void main(String[] args) throws ReflectiveOperationException { start(new File(args.length > 0 ? args[0] : "run")).run(); }
    /** The client in the game folder, with RLArtifacts' handler and the mod loaded. */
    public static Minecraft start(File gameDir) throws ReflectiveOperationException {
        Minecraft mc = new Minecraft(gameDir);
        Loader.load(new File(gameDir, "config"), Side.CLIENT, EntityMimic.MimicEventHandler.class, MimicTooth.class, ConfigFactory.class, Smoke.class);
        return mc;
    }
}
