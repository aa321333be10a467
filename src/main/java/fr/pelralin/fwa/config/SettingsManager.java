/*
 * Holds the options as static fields that the config screen edits. SHULKERBOX_SPEED follows
 * SHULKERBOX_STATE, so it is enabled only while the lid animation is on; no other option follows
 * another.
 */
package fr.pelralin.fwa.config;

/**
 * Every option of the mod. Values last for the game's run.
 */
public class SettingsManager {
    public static final Option<Boolean> SHULKERBOX_STATE = new Option<>("Lid animation", true);
    public static final Option<Double> SHULKERBOX_SPEED = new Option<>("Speed", 1.0, SHULKERBOX_STATE);
    public static final Option<Boolean> HANGING_SIGN_STATE = new Option<>("Hanging signs", true);
    public static final Option<Boolean> SWINGING_WEATHER_STATE = new Option<>("Weather effect", true);
    public static final Option<Double> SWINGING_SPEED = new Option<>("Speed", 1.0);
    public static final Option<Double> SWINGING_INTENSITY = new Option<>("Intensity", 1.0);
}
