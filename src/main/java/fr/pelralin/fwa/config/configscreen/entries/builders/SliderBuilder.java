/*
 * Builds a slider for a numeric option and adds it to a config list. The slider's position maps
 * the value linearly onto min..max, which defaults to 0..1. indent and range return the builder,
 * so they chain before build.
 */
package fr.pelralin.fwa.config.configscreen.entries.builders;

import fr.pelralin.fwa.config.Option;
import fr.pelralin.fwa.config.configscreen.MyConfigListWidget;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public class SliderBuilder<N extends Number> {
    private final MyConfigListWidget parent;
    private final Option<N> option;
    private String indent = "";
    private double min = 0;
    private double max = 1;

    public SliderBuilder(MyConfigListWidget parent, Option<N> option) {
        this.parent = parent;
        this.option = option;
    }

    public SliderBuilder<N> indent(String indent) {
        this.indent = indent;
        return this;
    }

    public SliderBuilder<N> range(double min, double max) {
        this.min = min;
        this.max = max;
        return this;
    }

    public void build() {
        // The starting position is (value − min) / (max − min): a speed of 1.0 on a 0..3 range
        // starts at 1/3.
        class_357 slider = new class_357(0, 0, 100, 20, class_2561.method_43470(""), (option.getValue().doubleValue() - min) / (max - min)) {
            {
                // Called in the initializer so the label shows the value before anything is
                // dragged.
                method_25346();
            }

            @Override
            protected void method_25346() {
                // Shows two decimals, so 1.0 reads as 1.00.
                method_25355(class_2561.method_43470(String.format("%.2f", option.getValue().doubleValue())));
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void method_25344() {
                // Maps field_22753 back onto the range: 0.5 on 0..3 stores 1.5. The value is
                // always stored as a Double, whatever N is.
                option.setValue((N) Double.valueOf(min + (max - min) * field_22753));
            }
        };
        parent.addBuiltEntry(new MyConfigListWidget.SliderEntry(parent, slider, option, indent));
    }
}
