/*
 * Builds a scrollable config list whose rows are category headings, option buttons and option
 * sliders. The category, button and slider builders are handed this widget, and addBuiltEntry adds
 * a finished row. Each row keeps its parent widget and an optional BooleanSupplier that decides
 * whether it is drawn; a missing supplier counts as enabled. Button and slider rows place their
 * control on the right each frame and draw the option name at the left, greyed when the option
 * reports itself disabled. Entry.updateState compares the supplier result with the last one seen
 * and calls the widget's update hook when it changes.
 */
package fr.pelralin.fwa.config.configscreen;

import fr.pelralin.fwa.config.Option;
import fr.pelralin.fwa.config.configscreen.entries.builders.ButtonBuilder;
import fr.pelralin.fwa.config.configscreen.entries.builders.CategoryBuilder;
import fr.pelralin.fwa.config.configscreen.entries.builders.SliderBuilder;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1109;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_357;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_5250;
import net.minecraft.class_6379;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class MyConfigListWidget extends class_4265<MyConfigListWidget.Entry> {

    public MyConfigListWidget(class_310 client, int width, int height, int top, int itemHeight) {
        // The fifth argument is the bottom edge, computed as top plus height, so the list spans
        // exactly the given height below top.
        super(client, width, height, top, top + height, itemHeight);
    }

    /**
     * Entry.updateState calls this whenever a row's enabled result changes; the body does nothing
     * in this class.
     */
    protected void update() {}

    @Override
    protected int method_25329() {
        // Returns the sum of field_19088 and field_22742 less 6, e.g. 0 and 300 give 294.
        return field_19088 + field_22742 - 6;
    }

    public int method_25322() {
        return this.field_22742;
    }
    public void addBuiltEntry(Entry entry) {
        this.method_25321(entry);
    }
    public CategoryBuilder category(String name) {
        return new CategoryBuilder(this, name);
    }
    public ButtonBuilder button(Option<?> option) {
        return new ButtonBuilder(this, option);
    }
    public <N extends Number> SliderBuilder<N> slider(Option<N> option) {
        return new SliderBuilder<>(this, option);
    }
    @Nullable
    public class_364 method_25399() {
        // Returns the inherited method_25336 result, which may be null, hence the annotation.
        return super.method_25336();
    }
    @Environment(EnvType.CLIENT)
    public abstract static class Entry extends class_4265.class_4266<Entry> {
        protected MyConfigListWidget parent;

        /**
         * Last result seen by updateState; null means none has been recorded or no supplier is
         * set, so the first call with a supplier always counts as a change.
         */
        private Boolean old_isEnabled = null;
        public void updateState() {
            Boolean isEnabled = null;
            if(this.isEnabledSupplier != null) {
                isEnabled = this.isEnabledSupplier.getAsBoolean();
            }
            // Compares Boolean references, which works because autoboxing yields the cached
            // Boolean.TRUE and Boolean.FALSE; e.g. a supplier giving false first compares null
            // with FALSE and calls update, then FALSE with FALSE and does nothing.
            if(old_isEnabled != isEnabled) {
                old_isEnabled = isEnabled;
                this.parent.update();
            }
        }
        protected BooleanSupplier isEnabledSupplier;
        public boolean isEnabled() {
            // A null supplier means the row is always enabled.
            return this.isEnabledSupplier == null || this.isEnabledSupplier.getAsBoolean();
        }
    }
    @Environment(EnvType.CLIENT)
    public static class CategoryEntry extends Entry {
        private final String name;
        public CategoryEntry(MyConfigListWidget parent, String name, BooleanSupplier isEnabledSupplier) {
            this.isEnabledSupplier = isEnabledSupplier;
            this.parent = parent;
            this.name = name;
        }
        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            // A disabled heading draws nothing, leaving its row empty.
            if (!this.isEnabled())
                return;
            class_327 textRenderer = class_310.method_1551().field_1772;
            // The name is used as a translation key; the text is centred at half the row width and
            // offset down by (entryHeight - 9) / 2, e.g. 5 for a row 20 high.
            context.method_27534(textRenderer, class_2561.method_43471(name).method_27692(class_124.field_1073), x + entryWidth / 2, y + (entryHeight - 9) / 2, 0xFFFFFFFF);
        }

        @Override
        public List<? extends class_6379> method_37025() {
            // Exposes no child elements in either list.
            return List.of();
        }

        @Override
        public List<? extends class_364> method_25396() {
            return List.of();
        }
    }
    @Environment(EnvType.CLIENT)
    public static class ButtonEntry extends Entry {
        private final class_4185 button;
        private final String name;
        private final String indent;
        private final Option<?> option;
        public ButtonEntry(MyConfigListWidget parent, class_4185 button, Option<?> option, String indent, BooleanSupplier isEnabledSupplier) {
            this.parent = parent;
            this.isEnabledSupplier = isEnabledSupplier;
            this.button = button;
            this.name = option.getName();
            this.indent = indent;
            this.option = option;
        }
        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            if (!this.isEnabled())
                return;
            // The control is repositioned every frame, centred vertically and with its right edge
            // 10 in from entryWidth, ignoring x; e.g. entryWidth 300 and width 100 give x 190.
            button.method_46419(y + (entryHeight - button.method_25364()) / 2);
            button.method_46421(entryWidth - button.method_25368() - 10);
            button.method_25394(context, mouseX, mouseY, tickDelta);
            // With no name, only the button is drawn.
            if(name == null)
                return;
            class_327 textRenderer = class_310.method_1551().field_1772;
            class_5250 text = class_2561.method_43470(indent + name);
            // The label turns grey when the option reports itself disabled.
            if (!this.isEnabled() || !this.option.isEnabled())
                text.method_27692(class_124.field_1080);
            // The label sits at fixed x 10, with the same vertical centring as a heading.
            context.method_51439(textRenderer, text, 10, y + (entryHeight - 9) / 2, 0xFFFFFFFF, true);
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return List.of(button);
        }

        @Override
        public List<? extends class_364> method_25396() {
            return List.of(button);
        }

        @Override
        public boolean method_25402(double mouseX, double mouseY, int button) {
            // The click goes to the button first; only when the button handles it are the click
            // sound played and the label refreshed.
            if(this.button.method_25402(mouseX, mouseY, button)) {
                class_310.method_1551().method_1483().method_4873(class_1109.method_47978(class_3417.field_15015, 1));
                if(this.option != null) {
                    // Reads the value after the button has handled the click and lowercases it
                    // into a key, e.g. a value printing TRUE becomes fwa.config.value.true.
                    this.button.method_25355(class_2561.method_43471("fwa.config.value." + this.option.getValue().toString().toLowerCase()));
                }
                return true;
            }
            return false;
        }
    }
    @Environment(EnvType.CLIENT)
    public static class SliderEntry extends Entry {
        private final class_357 slider;
        private final String name;
        private final String indent;
        private final Option<?> option;
        public SliderEntry(MyConfigListWidget parent, class_357 slider, Option<?> option, String indent) {
            // Defaults to an always-true supplier, so the row is always drawn, yet the first
            // updateState call still compares null with TRUE and calls update once.
            this(parent, slider, option, indent, () -> true);
        }
        public SliderEntry(MyConfigListWidget parent, class_357 slider, Option<?> option, String indent, BooleanSupplier isEnabledSupplier) {
            this.parent = parent;
            this.isEnabledSupplier = isEnabledSupplier;
            this.slider = slider;
            this.name = option.getName();
            this.indent = indent;
            this.option = option;
        }
        @Override
        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            if (!this.isEnabled())
                return;
            // Uses the same layout as ButtonEntry: centred vertically, with its right edge 10 in
            // from entryWidth.
            slider.method_46419(y + (entryHeight - slider.method_25364()) / 2);
            slider.method_46421(entryWidth - slider.method_25368() - 10);
            slider.method_25394(context, mouseX, mouseY, tickDelta);
            if(name == null)
                return;
            class_327 textRenderer = class_310.method_1551().field_1772;
            class_5250 text = class_2561.method_43470(indent + name);
            if (!this.isEnabled() || !this.option.isEnabled())
                text.method_27692(class_124.field_1080);
            context.method_51439(textRenderer, text, 10, y + (entryHeight - 9) / 2, 0xFFFFFFFF, true);
        }

        @Override
        public List<? extends class_6379> method_37025() {
            return List.of(slider);
        }

        @Override
        public List<? extends class_364> method_25396() {
            return List.of(slider);
        }
    }

}
