// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft;

public record class_1109(String sound, float pitch) {
    /**
     * Holds only the sound and pitch, unlike Minecraft's, which also sets volume and other
     * playback fields.
     */
    public static class_1109 method_47978(String sound, float pitch) { return new class_1109(sound, pitch); }
}
