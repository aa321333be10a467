// Stand-in for Minecraft's GuiGraphics: records the text it draws.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<class_2561> drawn = new ArrayList<>();

    public void method_27534(class_327 font, class_2561 text, int x, int y, int color) { drawn.add(text); }
    public void method_51439(class_327 font, class_2561 text, int x, int y, int color, boolean shadow) { drawn.add(text); }
}
