// Stand-in for Forge's Property: one setting's value, comment and language key.
package net.minecraftforge.common.config;

public class Property {
    private final String name; private String value, languageKey;
    String comment; boolean changed;
    Property(String name, String value, boolean changed) { this.name = name; this.value = value; this.changed = changed; }
    public String getName() { return name; }
    public String getString() { return value; }
    public void set(String value) { this.value = value; changed = true; }
    public String getLanguageKey() { return languageKey; }
    public Property setLanguageKey(String key) { languageKey = key; return this; }
}
