// Stand-in for Minecraft's AbstractSliderButton.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        field_22753 = value;
    }

    @Override
    public void method_25348(double mouseX, double mouseY) {
        // Both hooks always run; Minecraft applies the value only when it changed.
        field_22753 = Math.clamp((mouseX - (x + 4)) / (width - 8), 0.0, 1.0);
        method_25344();
        method_25346();
    }

    protected abstract void method_25346();
    protected abstract void method_25344();
}
