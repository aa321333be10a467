/*
 * Adds a toggle button for a boolean option to a config list. Its label is a translation key built
 * from the option's value, and each press flips the value.
 */
package fr.pelralin.fwa.config.configscreen.entries.builders;

import fr.pelralin.fwa.config.Option;
import fr.pelralin.fwa.config.configscreen.MyConfigListWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_4185;

@Environment(EnvType.CLIENT)
public class ButtonBuilder {
    private final MyConfigListWidget parent;
    private final Option<?> option;

    public ButtonBuilder(MyConfigListWidget parent, Option<?> option) {
        this.parent = parent;
        this.option = option;
    }

    @SuppressWarnings("unchecked")
    public void build() {
        Option<Boolean> toggle = (Option<Boolean>) option;
        // The label key is built from the value at the moment build runs: an option that is on
        // gives fwa.config.value.true.
        class_4185 button = new class_4185(0, 0, 60, 20, class_2561.method_43471("fwa.config.value." + toggle.getValue()), b -> toggle.setValue(!toggle.getValue()));
        parent.addBuiltEntry(new MyConfigListWidget.ButtonEntry(parent, button, option, "", null));
    }
}
