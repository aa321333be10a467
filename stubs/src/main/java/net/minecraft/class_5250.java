// Stand-in for Minecraft's MutableComponent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    public final List<class_124> styles = new ArrayList<>();

    class_5250(String text) { this.text = text; }

    /**
     * Only adds the formatting to a list, unlike Minecraft, which merges it into the component's
     * style.
     */
    public class_5250 method_27692(class_124 style) {
        styles.add(style);
        return this;
    }

    @Override
    public String toString() { return text; }
}
