/*
 * Swings a placed bell about the axis across the side it was last hit from: a swing that starts
 * strong and dies down over getAnimDuration ticks after placement, then a small steady sway. It
 * lasts while the bell stands.
 */
package fr.pelralin.fwa.anims;

import net.minecraft.class_2350;
import net.minecraft.class_3721;
import net.minecraft.class_3880;
import net.minecraft.class_630;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BellAnimation extends Animation {

  private static final int ANIM_DURATION = 100;
  public final class_630 bellModel = class_3880.method_32183();
  private class_2350 hitDirection;

  public BellAnimation(BlockPos position, double startTick,
                       boolean oldIsOpen, boolean newIsOpen,
                       BlockState oldState, BlockState newState) {
    super(position, startTick, oldIsOpen, newIsOpen, oldState, newState);
  }

  public void setupAnim(class_630 bellBody, class_3721 bell, float tickDelta) {
    bellBody.field_3654 = 0;
    bellBody.field_3674 = 0;
    this.hitDirection = bell.field_17097;
  }

  public double getStartTick() {
    return this.startTick;
  }

  public int getAnimDuration() {
    return ANIM_DURATION;
  }

  public float animatePlacement(double nowTick) {
    float time = (float) (nowTick - this.startTick);
    return (float) Math.sin(time * 0.3f) * 0.4f * (1 - time / ANIM_DURATION);
  }

  public float animateIdle(float time) {
    return (float) Math.sin(time * 0.05f) * 0.03f;
  }

  public void rotateBell(class_630 bellBody, float rot) {
    bellBody.field_3654 = rot * this.hitDirection.method_10165();
    bellBody.field_3674 = -rot * this.hitDirection.method_10148();
  }

  public int getLight() {
    return this.getLight(this.position, this.defaultState);
  }

  @Override
  public boolean isFinished(double nowTick) {
    return false;
  }
}
