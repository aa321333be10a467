// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789, field_22790;
    private final List<class_4265<?>> children = new ArrayList<>();

    protected class_437(class_2561 title) { field_22785 = title; }

    public void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {}

    protected <T extends class_4265<?>> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws the title itself, unlike Minecraft's Screen, which leaves that to subclasses.
        context.method_27534(field_22787.field_1772, field_22785, field_22789 / 2, 15, 0xFFFFFFFF);
        children.forEach(child -> child.method_25394(context, mouseX, mouseY, delta));
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Sets no focus or drag state, unlike Minecraft.
        return children.stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
    }
}
