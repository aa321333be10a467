/*
 * After the hanging sign render state is filled, decides whether the sign swings and stores that
 * swing with its rotation segment for the sign drawing wrapper. Only ceiling-hung signs are passed
 * to the swing drivers. Every other case, including a driver returning false, clears the swing and
 * sets the direction to -1.
 */
package fr.pelralin.fwa.mixin.blockentity.renderer.sign;

import fr.pelralin.fwa.FancyWorldAnimationsClient;
import fr.pelralin.fwa.api.animations.HangingSwing;
import fr.pelralin.fwa.api.animations.SwingDrivers;
import fr.pelralin.fwa.rendering.blockentity.sign.HangingSignRenderStateExt;

import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.state.HangingSignRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HangingSignRenderer.class)
public abstract class HangingSignRendererMixin {

    /**
     * Runs at RETURN, so the extra fields are written after the rest of the state is complete.
     */
    @Inject(method = "extractRenderState", at = @At("RETURN"))
    public void fwa$extractRenderState(SignBlockEntity blockEntity, HangingSignRenderState state, float partialTicks, Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay breakProgress, CallbackInfo ci) {
        if (state instanceof HangingSignRenderStateExt ext) {
            if (blockEntity.getBlockState().getBlock() instanceof CeilingHangingSignBlock) {
                // A fresh swing object is filled in place by the driver, whose boolean result
                // tells whether a swing applies.
                HangingSwing swing = new HangingSwing();
                if (SwingDrivers.getSwing(blockEntity.getBlockPos(), blockEntity.getBlockState(), FancyWorldAnimationsClient.getPartialTick(), swing)) {
                    ext.fwa$setSwing(swing);
                    ext.fwa$setDirection(blockEntity.getBlockState().getValue(CeilingHangingSignBlock.ROTATION));
                    return;
                }
            }

            // Clearing here means a swing left on the same state object from an earlier extraction
            // cannot tilt a sign that no longer swings.
            ext.fwa$setSwing(null);
            ext.fwa$setDirection(-1);
        }
    }
}
