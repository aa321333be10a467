/*
 * Mixes the extension interface into the game's hanging sign render state, so each state instance
 * carries its own swing object and integer direction, set and read through the fwa$ accessors.
 */
package fr.pelralin.fwa.mixin.client.blockentity.renderer.sign.ext;

import fr.pelralin.fwa.api.animations.HangingSwing;
import fr.pelralin.fwa.rendering.blockentity.sign.HangingSignRenderStateExt;

import net.minecraft.client.renderer.blockentity.state.HangingSignRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(HangingSignRenderState.class)
public abstract class HangingSignRenderStateMixin implements HangingSignRenderStateExt{

	/**
	 * Starts null, so fwa$getSwing returns null until a swing is set.
	 */
	@Unique
	private HangingSwing swing = null;
	/**
	 * Stays -1 until fwa$setDirection is called.
	 */
	@Unique 
	private int direction = -1;

	@Override
	public void fwa$setSwing(HangingSwing swing) {
		this.swing = swing;
	}

	@Override
	public HangingSwing fwa$getSwing() {
		return swing;
	}

	@Override
	public int fwa$getDirection() {
		return direction;
	}

	@Override
	public void fwa$setDirection(int direction) {
		this.direction = direction;
	}
}
