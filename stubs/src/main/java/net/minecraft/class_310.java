// Stand-in for Minecraft's Minecraft class.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public final class_327 field_1772 = new class_327();
    private final class_1144 soundManager = new class_1144();

    /**
     * Never null in this stub, unlike Minecraft before the game starts.
     */
    public static class_310 method_1551() { return INSTANCE; }
    public class_1144 method_1483() { return soundManager; }
}
