/*
 * Builds the config screen as one list: a shulker box category with a toggle and an indented speed
 * slider, then a swinging category with two toggles and two sliders. Entries appear in the order
 * their build calls run.
 */
package fr.pelralin.fwa.config.configscreen;

import fr.pelralin.fwa.config.SettingsManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class ConfigScreen extends class_437 {

    public ConfigScreen() {
        super(class_2561.method_43471("fwa.config.title"));
    }

    @Override
    protected void method_25426() {
        MyConfigListWidget list = new MyConfigListWidget(this.field_22787, this.field_22789, this.field_22790 - 64, 32, 24);
        list.category("fwa.config.category.shulkerbox").build();
        list.button(SettingsManager.SHULKERBOX_STATE).build();
        // With range(0, 3) the slider's ends stand for 0 and 3, and the indent sets this slider
        // apart as belonging to the toggle above it.
        list.slider(SettingsManager.SHULKERBOX_SPEED).indent("  ").range(0, 3).build();
        list.category("fwa.config.category.swinging").build();
        list.button(SettingsManager.HANGING_SIGN_STATE).build();
        list.button(SettingsManager.SWINGING_WEATHER_STATE).build();
        list.slider(SettingsManager.SWINGING_SPEED).range(0, 3).build();
        list.slider(SettingsManager.SWINGING_INTENSITY).range(0, 3).build();
        this.method_37063(list);
    }
}
