/*
 * Replaces the bell body drawing of class_3880 at the head of method_17139 when a BellAnimation is
 * registered at the bell's position, and otherwise lets the original code run. The animation first
 * sets up the body. It then rotates it by a placement value while the elapsed time is within its
 * duration, and by an idle value afterwards. The body is drawn with field_17145's buffer and the
 * animation's own light instead of the passed light. The call is then cancelled so the original
 * body is not drawn as well.
 */
package fr.pelralin.fwa.mixin.client.blockentity.renderer.bell;

import fr.pelralin.fwa.FancyWorldAnimationsClient;
import fr.pelralin.fwa.anims.Animation;
import fr.pelralin.fwa.anims.BellAnimation;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_3721;
import net.minecraft.class_3880;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_4730;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(value = class_3880.class, priority = 1001)
public abstract class BellRendererMixin {

    @Shadow public static class_4730 field_17145;


    @Inject(method = "method_17139", at = @At("HEAD"), cancellable = true)
    public void fwa$submit(class_3721 bellBlockEntity, float tickDelta, class_4587 poseStack, class_4597 multiBufferSource, int light, int overlay, CallbackInfo ci) {
        if(bellBlockEntity == null)
            return;
        Animation animation = FancyWorldAnimationsClient.animations.getAt(bellBlockEntity.method_11016());
        // Falls back to the original renderer when field_17097 is null, when field_17096 is set,
        // or when no bell animation exists at this position.
        if(bellBlockEntity.field_17097 == null || bellBlockEntity.field_17096 || !(animation instanceof BellAnimation bellAnimation))
            return;
        class_630 bellBody = bellAnimation.bellModel.method_32086("bell_body");
        bellAnimation.setupAnim(bellBody, bellBlockEntity, tickDelta);
        double nowTick = FancyWorldAnimationsClient.getPartialTick();

        float rot;
        float time = (float)(nowTick - bellAnimation.getStartTick());
        // animatePlacement receives the absolute tick, while animateIdle receives the time elapsed
        // since getStartTick.
        if(time <= bellAnimation.getAnimDuration())
            rot = bellAnimation.animatePlacement(nowTick);
        else
            rot = bellAnimation.animateIdle(time);
        bellAnimation.rotateBell(bellBody, rot);
        class_4588 vertexConsumer = field_17145.method_24145(multiBufferSource, class_1921::method_23572);

        bellBody.method_22698(poseStack, vertexConsumer, bellAnimation.getLight(), class_4608.field_21444);
        ci.cancel();
    }
}
