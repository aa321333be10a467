/*
 * Drives the mod's ModMenu config screen: one click toggles a setting and plays one sound, another
 * click sets a slider, and a later render checks every drawn text and the style of one label.
 */
package fr.pelralin.fwa;

import static fr.pelralin.fwa.config.SettingsManager.*;
import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.Knot;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

class SettingsTest extends GameTest {
    @Test
    void configScreenTogglesSlidesAndGreys() {
        class_437 screen = ((ModMenuApi) Knot.getEntrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null);
        // Widgets exist only after method_25423, which clears the screen's lists and then runs
        // method_25426.
        screen.method_25423(class_310.method_1551(), 400, 300);
        screen.method_25394(new class_332(), 0, 0, 0);
        // class_339 plays no click sound, so the one extra sound must come from the screen's own
        // toggle code.
        int sounds = class_310.method_1551().method_1483().played.size();
        assertTrue(screen.method_25402(331, 57, 0));
        assertFalse(SHULKERBOX_STATE.getValue());
        assertEquals(sounds + 1, class_310.method_1551().method_1483().played.size());
        assertTrue(screen.method_25402(386, 81, 0));
        assertEquals(3.0, SHULKERBOX_SPEED.getValue());
        class_332 graphics = new class_332();
        screen.method_25394(graphics, 0, 0, 0);
        assertEquals("[fwa.config.title, fwa.config.category.shulkerbox, fwa.config.value.false, Lid animation, 3.00,   Speed, fwa.config.category.swinging, fwa.config.value.true, Hanging signs, fwa.config.value.true, Weather effect, 1.00, Speed, 1.00, Intensity]", graphics.drawn.toString());
        // Index 5 is the speed label under the lid animation, which is now off; index 3 is the lid
        // animation's own label.
        assertTrue(((class_5250) graphics.drawn.get(5)).styles.contains(class_124.field_1080));
        assertFalse(((class_5250) graphics.drawn.get(3)).styles.contains(class_124.field_1080));
        // Settings outlive this test, so they are set back to true and 1.0.
        SHULKERBOX_STATE.setValue(true);
        SHULKERBOX_SPEED.setValue(1.0);
    }
}
