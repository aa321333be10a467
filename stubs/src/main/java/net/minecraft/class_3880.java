// Stand-in for Minecraft's BellRenderer: draws the bell body with its shake.
package net.minecraft;

import java.util.Map;

public class class_3880 {
    public static class_4730 field_17145 = new class_4730(new class_2960("entity/bell/bell_body"));
    /**
     * Built from a fresh model here; Minecraft's renderer takes the bell body from the baked bell
     * model layer.
     */
    private final class_630 bellBody = method_32183().method_32086("bell_body");

    public static class_630 method_32183() {
        return new class_630(Map.of("bell_body", new class_630(Map.of())));
    }

    public void method_17139(class_3721 bell, float tickDelta, class_4587 poseStack, class_4597 buffers, int light, int overlay) {
        bellBody.field_3654 = 0;
        bellBody.field_3674 = 0;
        if (bell.field_17096) {
            float time = bell.field_17095 + tickDelta;
            float shake = (float) Math.sin(time / Math.PI) / (4.0F + time / 3.0F);
            bellBody.field_3654 = shake * bell.field_17097.method_10165();
            bellBody.field_3674 = -shake * bell.field_17097.method_10148();
        }
        bellBody.method_22698(poseStack, field_17145.method_24145(buffers, class_1921::method_23572), light, overlay);
    }
}
