/*
 * Opens a book put on a lectern, from closed to vanilla's BOOK_STATE, over DURATION ticks.
 */
package fr.pelralin.fwa.anims;

import fr.pelralin.fwa.utils.Curves;

import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.blockentity.LecternRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class LecternAnimation extends Animation {

  private static final double DURATION = 20;

  public LecternAnimation(BlockPos position, double startTick,
                          boolean oldIsOpen, boolean newIsOpen,
                          BlockState oldState, BlockState newState) {
    super(position, startTick, oldIsOpen, newIsOpen, oldState, newState);
  }

  public BookModel.State animate(double nowTick) {
    // Elapsed ticks over 20, clamped to 0..1 and then smoothed. After 10 ticks the ratio is 0.5,
    // and smooth(0.5) = 0.25 × 2 = 0.5, so every BOOK_STATE component is halved.
    float t = Curves.smooth((float) Math.clamp((nowTick - this.startTick) / DURATION, 0, 1));
    BookModel.State open = LecternRenderer.BOOK_STATE;
    return new BookModel.State(open.animPos() * t, open.pageFlip1() * t, open.pageFlip2() * t, open.open() * t);
  }

  @Override
  public boolean isFinished(double nowTick) {
    // Finishes at exactly 20 ticks; from then on the clamp would make animate return the
    // BOOK_STATE values anyway.
    return nowTick - this.startTick >= DURATION;
  }
}
