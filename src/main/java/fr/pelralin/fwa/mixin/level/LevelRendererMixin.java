/*
 * Hooks the end of LevelRenderer.renderLevel and passes its pose stack, camera position and buffer
 * to AnimationManager.render. That drops finished animations and draws the ones that render
 * themselves.
 */
package fr.pelralin.fwa.mixin.level;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import fr.pelralin.fwa.FancyWorldAnimationsClient;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public abstract class LevelRendererMixin {

    /**
     * Renders the animations that draw themselves once the level is drawn.
     */
    @Inject(method = "renderLevel", at = @At("TAIL"))
    public void fwa$renderLevel(PoseStack poseStack, Vec3 cameraPosition, VertexConsumer buffer, CallbackInfo ci) {
        // The buffer is the one renderLevel received; the manager stores it in
        // AnimationRenderer.buffer for this frame.
        FancyWorldAnimationsClient.animations.render(poseStack, cameraPosition, buffer);
    }
}
