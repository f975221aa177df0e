// Stand-in for Forge's IModGuiFactory: what a mod's config screen factory answers.
package net.minecraftforge.fml.client;

import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory {
    void initialize(Minecraft mc); boolean hasConfigGui(); GuiScreen createConfigGui(GuiScreen parent); Set<RuntimeOptionCategoryElement> runtimeGuiCategories();
    class RuntimeOptionCategoryElement {}
}
