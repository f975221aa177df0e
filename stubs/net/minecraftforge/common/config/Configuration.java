// Stand-in for Forge's Configuration: a text file of "# comment" and "category.name=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();
    public Configuration(File file) { this.file = file; }
    public void load() {
        if (file.exists()) try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                int dot = line.indexOf('.'), eq = line.indexOf('=');
                if (!line.startsWith("#") && 0 < dot && dot < eq) getCategory(line.substring(0, dot)).put(line.substring(dot + 1, eq), new Property(line.substring(dot + 1, eq), line.substring(eq + 1).trim(), false));
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    /** The property, created with the default (which marks the config changed) when it is missing. */
    private Property get(String name, String category, Object def, String comment) {
        Property p = getCategory(category).computeIfAbsent(name, n -> new Property(n, String.valueOf(def), true));
        p.comment = comment;
        return p;
    }
    /**
     * A value that does not parse throws here, where Forge's getFloat and getInt return the
     * default.
     */
    public float getFloat(String name, String category, float def, float min, float max, String comment) { return Math.max(min, Math.min(max, Float.parseFloat(get(name, category, def, comment).getString()))); }
    public int getInt(String name, String category, int def, int min, int max, String comment) { return Math.max(min, Math.min(max, Integer.parseInt(get(name, category, def, comment).getString()))); }
    /**
     * Any text but true gives false here; Forge returns the default for a value that is neither
     * true nor false.
     */
    public boolean getBoolean(String name, String category, boolean def, String comment) { return Boolean.parseBoolean(get(name, category, def, comment).getString()); }
    public ConfigCategory getCategory(String name) { return categories.computeIfAbsent(name, n -> new ConfigCategory()); }
    public boolean hasChanged() { return categories.values().stream().anyMatch(c -> c.values().stream().anyMatch(p -> p.changed)); }
    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((category, properties) -> properties.values().forEach(p -> { if (p.comment != null) lines.add("# " + p.comment); lines.add(category + "." + p.getName() + "=" + p.getString()); p.changed = false; }));
        try { file.getParentFile().mkdirs(); Files.write(file.toPath(), lines, StandardCharsets.UTF_8); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
