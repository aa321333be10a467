/*
 * Fills a HangingSwing for a block at a time. Returns false when the block should not swing.
 */
package fr.pelralin.fwa.api.animations;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public interface SwingDriver {
  boolean getSwing(BlockPos position, BlockState state, double now, HangingSwing swing);
}
