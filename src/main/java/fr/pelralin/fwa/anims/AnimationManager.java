/*
 * Holds one animation per block position, made or dropped as blocks change. Each frame drops the
 * finished ones, marks the lowest chain of each column last and renders those that draw themselves.
 */
package fr.pelralin.fwa.anims;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import fr.pelralin.fwa.FancyWorldAnimationsClient;
import fr.pelralin.fwa.rendering.AnimationRenderer;
import fr.pelralin.fwa.rendering.AnimationRenderingContext;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ChainBlock;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class AnimationManager {

  /**
   * Holds one animation per position: put replaces any animation already stored at that position.
   */
  private final Map<BlockPos, Animation> animations = new HashMap<>();
  /**
   * Incremented once per render call and passed to each animation through
   * AnimationRenderingContext.
   */
  private long frameCount = 0;

  public Animation getAt(BlockPos position) {
    return this.animations.get(position);
  }

  public void onBlockChanged(BlockPos position, BlockState oldState, BlockState newState) {
    double now = FancyWorldAnimationsClient.getPartialTick();
    boolean oldIsOpen = isOpen(oldState);
    boolean newIsOpen = isOpen(newState);
    Block block = newState.getBlock();
    // True only when the block type changes. A state change on the same block, such as a lectern
    // gaining a book, gives false.
    boolean placed = oldState.getBlock() != block;

    Animation animation = null;
    // The checks run in order: bell, then lectern gaining a book, then chain. A lectern placed
    // with a book in one change counts as gaining a book, because the old state was not an open
    // lectern.
    if (placed && block instanceof BellBlock) {
      animation = new BellAnimation(position, now, oldIsOpen, newIsOpen, oldState, newState);
    } else if (newIsOpen && !oldIsOpen) {
      animation = new LecternAnimation(position, now, oldIsOpen, newIsOpen, oldState, newState);
    } else if (placed && block instanceof ChainBlock) {
      animation = new ChainAnimation(position, now, oldIsOpen, newIsOpen, oldState, newState);
    }

    // When no animation applies but the block type changed, the old animation is dropped. For
    // example, a bell replaced by air leaves nothing at that position.
    if (animation != null) {
      this.animations.put(position, animation);
    } else if (placed) {
      this.animations.remove(position);
    }

    // Walks down from the block below the change and stops at the first position that holds no
    // chain animation. Placing a chain at y 63 above chains at 62 and 61 flags both of them.
    for (BlockPos below = position.below(); this.getAt(below) instanceof AbstractChainAnimation chain; below = below.below()) {
      chain.needUpdate();
    }
  }

  private static boolean isOpen(BlockState state) {
    return state.getBlock() instanceof LecternBlock && state.getValue(LecternBlock.HAS_BOOK);
  }

  public void render(PoseStack poseStack, Vec3 camera, VertexConsumer buffer) {
    double now = FancyWorldAnimationsClient.getPartialTick();
    // Stored statically so AnimationRenderer.renderQuads writes into this frame's buffer; it must
    // be set before any animation renders.
    AnimationRenderer.buffer = buffer;
    this.frameCount++;
    // Finished animations are removed before the loop, so the map is never changed while it is
    // being iterated.
    this.animations.values().removeIf(animation -> animation.isFinished(now));

    for (Animation animation : this.animations.values()) {
      if (animation instanceof AbstractChainAnimation chain) {
        // Recomputed every frame because removals can change it: in a column of chains at 61 to
        // 63, only the chain at 61 has no chain animation below it.
        chain.setLast(!(this.getAt(chain.position.below()) instanceof AbstractChainAnimation));
      }
      if (animation.isRendering()) {
        poseStack.pushPose();
        // Moves to the block's corner relative to the camera. For example, a block at (4, 63, 0)
        // seen from (0, 64, -4) gives (4, -1, 4).
        poseStack.translate(animation.position.getX() - camera.x(), animation.position.getY() - camera.y(), animation.position.getZ() - camera.z());
        animation.render(new AnimationRenderingContext(now, this.frameCount, poseStack));
        // Popping here keeps one animation's transforms from reaching the next one.
        poseStack.popPose();
      }
    }
  }
}
