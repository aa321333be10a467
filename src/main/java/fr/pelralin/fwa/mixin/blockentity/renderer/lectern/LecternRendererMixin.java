/*
 * During lectern rendering, replaces the static book pose with one computed by a lectern animation
 * registered at the lectern's block position. extractRenderState copies the block entity's
 * position into the render state, and submit later reads that position to look up the animation.
 * When no position is stored, or the animation found there is not a lectern animation, the vanilla
 * pose is kept.
 */
package fr.pelralin.fwa.mixin.blockentity.renderer.lectern;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;
import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.fwa.FancyWorldAnimationsClient;
import fr.pelralin.fwa.anims.Animation;
import fr.pelralin.fwa.anims.LecternAnimation;
import fr.pelralin.fwa.rendering.blockentity.lectern.LecternRenderStateExt;

import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.blockentity.LecternRenderer;
import net.minecraft.client.renderer.blockentity.state.LecternRenderState;
import net.minecraft.world.level.block.entity.LecternBlockEntity;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LecternRenderer.class)
public abstract class LecternRendererMixin {

    /**
     * Intercepts only the read of the static BOOK_STATE field inside submit, so just the pose
     * value changes and the rest of the book drawing runs as before.
     */
    @ModifyExpressionValue(method = "submit",
            at = @At(value = "FIELD", target = "Lnet/minecraft/client/renderer/blockentity/LecternRenderer;BOOK_STATE:Lnet/minecraft/client/model/object/book/BookModel$State;", opcode = Opcodes.GETSTATIC))
    private BookModel.State fwa$replaceBookState(BookModel.State original, @Local LecternRenderState state) {
        if (((LecternRenderStateExt) state).fwa$getPosition() == null) {
            return original; // fallback si pas d’animation
        }

        // Any other animation type at this position falls through to the original pose.
        Animation animation = FancyWorldAnimationsClient.animations.getAt(((LecternRenderStateExt) state).fwa$getPosition());
        if (animation instanceof LecternAnimation lecternAnimation) {
            // The animation is sampled at the client's current partial tick, so the pose follows
            // frame time.
            double nowTick = FancyWorldAnimationsClient.getPartialTick();
            return lecternAnimation.animate(nowTick); // remplace le BOOK_STATE
        }

        return original;
    }

    /**
     * Runs at the start of extraction, so the position is on the state before submit reads it.
     */
    @Inject(method = "extractRenderState", at = @At("HEAD"))
    public void fwa$extractRenderState(CallbackInfo ci, @Local LecternRenderState state, @Local LecternBlockEntity be) {
        ((LecternRenderStateExt)state).fwa$setPosition(be.getBlockPos());
    }
}
