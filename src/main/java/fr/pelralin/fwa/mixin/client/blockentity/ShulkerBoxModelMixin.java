/*
 * Redirects the lid's method_2851 call in method_3574 so that a shulker box whose method_11312
 * progress is exactly 1 wobbles vertically while SHULKERBOX_STATE is on. The first fully open
 * frame stores a start time per block entity, and the offset grows in from zero over 25 time
 * units. When the box is not wobbling, any nonzero progress clears its entry, so the next full
 * opening restarts the ramp.
 */
package fr.pelralin.fwa.mixin.client.blockentity;

import fr.pelralin.fwa.FancyWorldAnimationsClient;
import fr.pelralin.fwa.config.SettingsManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2627;
import net.minecraft.class_630;
import net.minecraft.class_834;

import java.util.Map;
import java.util.WeakHashMap;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_834.class)
public abstract class ShulkerBoxModelMixin {

    /**
     * Kept per block entity, as one model draws every box. No entry means no wobble is running.
     */
    final Map<class_2627, Double> timerStart = new WeakHashMap<>();
    @Redirect(method = "method_3574", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_630;method_2851(FFF)V"))
    private void fwa$animate(class_630 lid, float x, float y, float z, class_2627 shulkerBoxBlockEntity, float partialTick) {
        float progress = shulkerBoxBlockEntity.method_11312(partialTick);
        if(progress == 1 && SettingsManager.SHULKERBOX_STATE.getValue()) {
            if(!timerStart.containsKey(shulkerBoxBlockEntity))
                timerStart.put(shulkerBoxBlockEntity, FancyWorldAnimationsClient.getPartialTick());
            double timer = FancyWorldAnimationsClient.getPartialTick() - timerStart.get(shulkerBoxBlockEntity);
            // The offset is (sin(t * 0.1 * speed) - 0.5) * 0.3 times a ramp of t * 0.04 clamped to
            // 0..1; e.g. t 10 and speed 1 give (0.841 - 0.5) * 0.3 * 0.4 ≈ 0.041.
            y += (float)((Math.sin(timer * 0.1 * SettingsManager.SHULKERBOX_SPEED.getValue()) - 0.5) * 0.3 * Math.min(Math.max(timer * 0.04, 0), 1));
        }
        else if(progress != 0)
            timerStart.remove(shulkerBoxBlockEntity);
        lid.method_2851(x, y, z);
    }
}
