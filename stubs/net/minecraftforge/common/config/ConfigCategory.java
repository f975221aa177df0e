// Stand-in for Forge's ConfigCategory: a category's properties by name, in order.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

public class ConfigCategory extends LinkedHashMap<String, Property> {}
