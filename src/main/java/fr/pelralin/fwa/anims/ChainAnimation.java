/*
 * The animation of one chain block; AbstractChainAnimation draws the column.
 */
package fr.pelralin.fwa.anims;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class ChainAnimation extends AbstractChainAnimation {

  public ChainAnimation(BlockPos position, double startTick,
                        boolean oldIsOpen, boolean newIsOpen,
                        BlockState oldState, BlockState newState) {
    super(position, startTick, oldIsOpen, newIsOpen, oldState, newState);
  }
}
