// Stand-in for Forge's ConfigElement: a category's properties as elements of the config screen.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement {
    private ConfigCategory category; private Property property;
    public ConfigElement(ConfigCategory category) { this.category = category; }
    public ConfigElement(Property property) { this.property = property; }
    public List<IConfigElement> getChildElements() { List<IConfigElement> l = new ArrayList<>(); for (Property p : category.values()) l.add(new ConfigElement(p)); return l; }
    /**
     * A category's element has no property here and throws, where Forge's gives the category's
     * name.
     */
    public String getName() { return property.getName(); }
    public String getLanguageKey() { return property.getLanguageKey(); }
    public Object get() { return property.getString(); }
    public void set(Object value) { property.set(String.valueOf(value)); }
}
