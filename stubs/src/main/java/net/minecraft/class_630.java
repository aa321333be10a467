// Stand-in for Minecraft's ModelPart: its render hands its rotation and the light to the buffer.
package net.minecraft;

import java.util.Map;

public class class_630 {
    public float field_3654, field_3674;
    public float field_3657, field_3656, field_3655;
    private final Map<String, class_630> children;

    public class_630(Map<String, class_630> children) { this.children = children; }

    public class_630 method_32086(String name) { return children.get(name); }

    public void method_2851(float x, float y, float z) {
        field_3657 = x;
        field_3656 = y;
        field_3655 = z;
    }

    public void method_22698(class_4587 poseStack, class_4588 buffer, int light, int overlay) {
        buffer.drawn.add(new float[] {field_3654, field_3674, light});
    }
}
