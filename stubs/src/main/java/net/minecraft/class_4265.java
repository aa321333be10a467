// Stand-in for Minecraft's ContainerObjectSelectionList: rows one under another, clicked by row.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_4265<E extends class_4265.class_4266<E>> implements class_364 {
    public int field_19088;
    public int field_22742;
    private final int top, itemHeight;
    private final List<E> children = new ArrayList<>();
    private E focused;

    /**
     * Client, height and bottom are ignored, and rows never scroll, unlike Minecraft's list.
     */
    public class_4265(class_310 client, int width, int height, int top, int bottom, int itemHeight) {
        this.field_22742 = width;
        this.top = top;
        this.itemHeight = itemHeight;
    }

    protected int method_25321(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    protected E method_25336() { return focused; }
    protected int method_25329() { return field_19088 + field_22742 / 2 + 124; }
    public int method_25322() { return 220; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < children.size(); i++)
            children.get(i).method_25343(context, i, top + i * itemHeight, field_19088 + (field_22742 - method_25322()) / 2,
                    method_25322(), itemHeight - 4, mouseX, mouseY, false, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The row is picked from mouse Y alone, with no scroll offset or row-width check, unlike
        // Minecraft.
        int row = (int) Math.floor((mouseY - top) / itemHeight);
        if (row < 0 || row >= children.size() || !children.get(row).method_25402(mouseX, mouseY, button))
            return false;
        focused = children.get(row);
        return true;
    }

    public abstract static class class_4266<E extends class_4266<E>> implements class_364 {
        public abstract void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta);
        public abstract List<? extends class_6379> method_37025();
        public abstract List<? extends class_364> method_25396();

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            return method_25396().stream().anyMatch(child -> child.method_25402(mouseX, mouseY, button));
        }
    }
}
