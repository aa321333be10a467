/*
 * Accessors for a swing object and an integer direction kept on each hanging sign render state by
 * a mixin.
 */
package fr.pelralin.fwa.rendering.blockentity.sign;

import fr.pelralin.fwa.api.animations.HangingSwing;

public interface HangingSignRenderStateExt {
	public  void fwa$setSwing(HangingSwing swing);
	public  HangingSwing fwa$getSwing();
	public 	int fwa$getDirection();
	public 	void fwa$setDirection(int direction);
}
