// Stand-in for Minecraft's Component.
package net.minecraft;

public interface class_2561 {
    /**
     * Keeps the key as plain text; Minecraft resolves it through the language file.
     */
    static class_5250 method_43471(String key) { return new class_5250(key); }
    static class_5250 method_43470(String text) { return new class_5250(text); }
}
