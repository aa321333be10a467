// Stand-in for Minecraft's ShulkerBoxBlockEntity.
package net.minecraft;

public class class_2627 {
    public float progress;

    public float method_11312(float partialTick) { return progress; }
}
