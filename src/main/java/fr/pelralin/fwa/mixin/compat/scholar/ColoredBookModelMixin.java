/*
 * Applies the lectern book animation to a colored book model that draws lectern books through its
 * own method. At the start of that method, the book pose argument is swapped for the pose from a
 * lectern animation found at the position stored in the lectern render state. The given pose is
 * kept when there is no position or no lectern animation there.
 */
package fr.pelralin.fwa.mixin.compat.scholar;

import com.llamalad7.mixinextras.sugar.Local;

import fr.pelralin.fwa.FancyWorldAnimationsClient;
import fr.pelralin.fwa.anims.Animation;
import fr.pelralin.fwa.anims.LecternAnimation;
import fr.pelralin.fwa.rendering.blockentity.lectern.LecternRenderStateExt;

import io.github.mortuusars.scholar.client.ColoredBookModel;

import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.blockentity.state.LecternRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Pseudo;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Pseudo lets the target class be absent at load time, so this mixin does not stop the game when
 * that model is not present.
 */
@Mixin(value = ColoredBookModel.class, remap = false)
@Pseudo
public class ColoredBookModelMixin {

    /**
     * argsOnly restricts the match to the method's parameters, so the incoming book pose is
     * replaced before the method body uses it.
     */
    @ModifyVariable(method = "submitOnLectern", at = @At("HEAD"), argsOnly = true)
    private static BookModel.State fwa$replaceBookState(BookModel.State original, @Local LecternRenderState state) {
        if (((LecternRenderStateExt) state).fwa$getPosition() == null) {
            return original; // fallback si pas d’animation
        }

        Animation animation = FancyWorldAnimationsClient.animations.getAt(((LecternRenderStateExt) state).fwa$getPosition());
        if (animation instanceof LecternAnimation lecternAnimation) {
            double nowTick = FancyWorldAnimationsClient.getPartialTick();
            return lecternAnimation.animate(nowTick); // remplace le BOOK_STATE
        }

        return original;
    }
}
