/*
 * One animated block, kept by AnimationManager at its position. Animations that draw themselves
 * say so with isRendering; the others hand a pose to a vanilla renderer through a mixin. The
 * manager drops an animation once isFinished.
 */
package fr.pelralin.fwa.anims;

import fr.pelralin.fwa.api.animations.SwingDriver;
import fr.pelralin.fwa.api.animations.SwingDrivers;
import fr.pelralin.fwa.rendering.AnimationRenderingContext;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Animation {

  public final BlockPos position;
  /**
   * Set from getPartialTick when the animation is created; subclasses measure elapsed ticks
   * against it.
   */
  protected final double startTick;
  /**
   * Set to the new state; the old state and the open flags passed to the constructor are not kept
   * in this class.
   */
  public final BlockState defaultState;
  public AABB boundingBox;
  private SwingDriver swingDriver;

  public Animation(BlockPos position, double startTick,
                   boolean oldIsOpen, boolean newIsOpen,
                   BlockState oldState, BlockState newState) {
    this.position     = position;
    this.startTick    = startTick;
    this.defaultState = newState;
    // Runs after position is assigned, because the box is built from it. For example, position (2,
    // 64, 0) gives the box from (2, 64, 0) to (3, 65, 1).
    this.updateBoundingBox();
  }

  /**
   * AnimationManager.render calls render and moves the pose stack only for animations that return
   * true here.
   */
  public boolean isRendering() {
    return false;
  }

  public void updateBoundingBox() {
    Vec3 center = Vec3.atCenterOf(this.position);
    this.boundingBox = new AABB(center.add(-0.5, -0.5, -0.5), center.add(0.5, 0.5, 0.5));
  }

  public void updateModel() {}

  public abstract boolean isFinished(double nowTick);

  public void render(AnimationRenderingContext context) {}

  /**
   * Fetched on the first call and kept afterwards, so every later call on this animation returns
   * the same driver.
   */
  public SwingDriver getSwingDriver() {
    if (this.swingDriver == null) {
      this.swingDriver = SwingDrivers.getDriver();
    }
    return this.swingDriver;
  }

  /**
   * Returns the squared distance with no square root, so callers must compare it against squared
   * thresholds.
   */
  public double distanceToPlayer() {
    return Minecraft.getInstance().player.position().distanceToSqr(Vec3.atCenterOf(this.position));
  }

  public int getLight(BlockPos pos, BlockState state) {
    // Gives the packed light at pos for state, read from the current client level.
    return LevelRenderer.getLightColor(Minecraft.getInstance().level, state, pos);
  }
}
