// Stand-in for Forge's Loader: loads the given classes as FML loads a mod and tells which mods are loaded.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader {
    /**
     * Four mod IDs count as loaded from the start, unlike Forge, where isModLoaded reflects only
     * mods actually found.
     */
    private static final Set<String> mods = new HashSet<>(Arrays.asList("baubles", "artifacts", "eaglemixins", "luckified"));
    public static boolean isModLoaded(String id) { return mods.contains(id); }
    public static void load(File configDir, Side side, Class<?>... classes) throws ReflectiveOperationException {
        List<Object> loaded = new ArrayList<>();
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (s != null && Arrays.asList(s.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
            if (c.isAnnotationPresent(Mod.class)) { mods.add(c.getAnnotation(Mod.class).modid()); loaded.add(c.newInstance()); }
        }
        // Only pre-init and post-init reach mods here; Forge also runs init.
        for (Object m : loaded) call(m, new FMLPreInitializationEvent(new File(configDir, m.getClass().getAnnotation(Mod.class).modid() + ".cfg"), side));
        if (side.isClient()) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        for (Object m : loaded) call(m, new FMLPostInitializationEvent());
    }
    private static void call(Object mod, Object event) throws ReflectiveOperationException {
        for (Method h : mod.getClass().getMethods()) if (h.isAnnotationPresent(Mod.EventHandler.class) && h.getParameterTypes()[0].isInstance(event)) h.invoke(mod, event);
    }
}
