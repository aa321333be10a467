/*
 * Wraps the drawing of every sign so a hanging sign can be tilted by its swing before the original
 * sign and text drawing runs. The tilt applies only when the hanging-sign setting is on and the
 * render state carries a non-null swing, which the hanging sign renderer mixin sets during
 * extraction. Otherwise the original call runs with an unchanged pose.
 */
package fr.pelralin.fwa.mixin.blockentity.renderer.sign;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import fr.pelralin.fwa.config.SettingsManager;
import fr.pelralin.fwa.rendering.blockentity.sign.HangingSignRenderStateExt;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.AbstractSignRenderer;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.world.level.block.state.properties.RotationSegment;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;

@Mixin(AbstractSignRenderer.class)
public abstract class AbstractSignRendererMixin<S extends SignRenderState> {
    @WrapMethod(method = "submitSignWithText")
    public void fwa$submitSignWithText(final S signRenderState, final PoseStack poseStack, final ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress, final SubmitNodeCollector submitNodeCollector, final Operation<Void> original) {
        // The push and pop around the original call keep any tilt from leaking into what is drawn
        // after this sign.
        poseStack.pushPose();
        if (SettingsManager.HANGING_SIGN_STATE.getValue() && signRenderState instanceof HangingSignRenderStateExt state && state.fwa$getSwing() != null) {
            float signRotation = RotationSegment.convertToDegrees(state.fwa$getDirection());
            // Moves the pivot to the top centre of the block, turns the sign's facing away so the
            // X-axis tilt swings it along its own facing, turns it back, then moves the pivot
            // back. Each step acts in the frame left by the previous one, so the order matters.
            poseStack.translate(0.5, 1.0, 0.5);
            poseStack.mulPose(Axis.YP.rotationDegrees(-signRotation));
            poseStack.mulPose(Axis.XP.rotationDegrees(state.fwa$getSwing().tiltX));
            poseStack.mulPose(Axis.YP.rotationDegrees(signRotation));
            poseStack.translate(-0.5, -1.0, -0.5);
        }
        original.call(signRenderState, poseStack, breakProgress, submitNodeCollector);
        poseStack.popPose();
    }
}
