// Stand-in for Minecraft's ShulkerModel: lifts the lid by the box's open progress.
package net.minecraft;

import java.util.Map;

public class class_834 {
    public final class_630 lid = new class_630(Map.of());

    public void method_3574(class_2627 shulkerBox, float partialTick) {
        float progress = shulkerBox.method_11312(partialTick);
        lid.method_2851(0.0F, 24.0F - progress * 0.5F * 16.0F, 0.0F);
    }
}
