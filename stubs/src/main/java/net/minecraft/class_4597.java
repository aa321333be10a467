// Stand-in for Minecraft's MultiBufferSource.
package net.minecraft;

public class class_4597 {
    public final class_4588 buffer = new class_4588();

    /**
     * Every render type shares one buffer in this stub, unlike Minecraft.
     */
    public class_4588 method_23119(class_1921 renderType) { return buffer; }
}
