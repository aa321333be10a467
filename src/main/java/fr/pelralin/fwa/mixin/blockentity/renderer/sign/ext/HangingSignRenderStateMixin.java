/*
 * Adds swing and rotation fields to the hanging sign render state; the hanging sign renderer mixin
 * writes both during extraction, and the sign drawing wrapper reads them to tilt the sign.
 */
package fr.pelralin.fwa.mixin.blockentity.renderer.sign.ext;

import fr.pelralin.fwa.api.animations.HangingSwing;
import fr.pelralin.fwa.rendering.blockentity.sign.HangingSignRenderStateExt;

import net.minecraft.client.renderer.blockentity.state.HangingSignRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(HangingSignRenderState.class)
public abstract class HangingSignRenderStateMixin implements HangingSignRenderStateExt {
    /**
     * Null means the sign is drawn without tilt.
     */
    @Unique
    private HangingSwing swing = null;
    /**
     * Rotation segment of a swinging ceiling sign, or -1 when no swing is set.
     */
    @Unique
    private int direction = -1;

    @Override
    public void fwa$setSwing(HangingSwing swing) {
        this.swing = swing;
    }
    @Override
    public HangingSwing fwa$getSwing() {
        return this.swing;
    }

    @Override
    public int fwa$getDirection() { return this.direction; }

    @Override
    public void fwa$setDirection(int direction) {
        this.direction = direction;
    }
}
