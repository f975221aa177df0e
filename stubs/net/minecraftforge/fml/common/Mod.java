// Stand-in for Forge's @Mod with its nested EventHandler and EventBusSubscriber, as Loader reads them.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import net.minecraftforge.fml.relauncher.Side;

@Retention(RetentionPolicy.RUNTIME) public @interface Mod {
    String modid(); String name() default ""; String version() default ""; String guiFactory() default ""; String dependencies() default "";
    @Retention(RetentionPolicy.RUNTIME) @interface EventHandler {}
    @Retention(RetentionPolicy.RUNTIME) @interface EventBusSubscriber { String modid() default ""; Side[] value() default { Side.CLIENT, Side.SERVER }; }
}
