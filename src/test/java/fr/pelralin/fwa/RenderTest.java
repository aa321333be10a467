/*
 * Drives a bell, a shulker lid and a lectern through the game's renderers at set game times and
 * checks the numbers that the mod's animations produce. The tests share one level and the static
 * SettingsManager options, so each test restores any option it changes, and the bell and lectern
 * use separate positions.
 */
package fr.pelralin.fwa;

import static fr.pelralin.fwa.config.SettingsManager.*;
import static net.minecraft.client.renderer.blockentity.LecternRenderer.BOOK_STATE;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import fr.pelralin.fwa.anims.BellAnimation;
import fr.pelralin.fwa.rendering.blockentity.lectern.LecternRenderStateExt;
import io.github.mortuusars.scholar.client.ColoredBookModel;
import net.minecraft.*;
import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.LecternRenderer;
import net.minecraft.client.renderer.blockentity.state.LecternRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class RenderTest extends GameTest {
    /**
     * Far from the lectern test's block, so the two tests never share an animation.
     */
    private static final BlockPos BELL = new BlockPos(400, 64, 0);

    /**
     * Returns the first float array drawn for the bell; the tests compare its three entries.
     */
    private static float[] draw(class_3721 bell) {
        class_4597 buffers = new class_4597();
        new class_3880().method_17139(bell, 0, new class_4587(), buffers, 0, class_4608.field_21444);
        return buffers.buffer.drawn.get(0);
    }

    @Test
    void hitStillBellIsDrawnByItsAnimationElseAsVanilla() {
        LEVEL.setGameTime(1000);
        // Placed at game time 1000 with no partial tick, so the new BellAnimation starts at 1000.
        LEVEL.setBlock(BELL, Blocks.BELL.defaultBlockState(), 3);
        LEVEL.blockLight.put(BELL, 5);
        BellAnimation animation = assertInstanceOf(BellAnimation.class, FancyWorldAnimationsClient.animations.getAt(BELL));
        class_3721 bell = new class_3721(BELL);
        assertEquals(0, draw(bell)[2]);
        bell.field_17097 = class_2350.field_11043;
        LEVEL.setGameTime(1010);
        // Ten ticks in, animatePlacement(1010) = sin(3) × 0.4 × 0.9 ≈ 0.0508, and entry 0 holds
        // its negation. Entry 2 is the packed light 15 << 20 | 5 << 4, built from the block light
        // of 5 set above.
        assertArrayEquals(new float[] {-animation.animatePlacement(1010), 0, 15 << 20 | 5 << 4}, draw(bell), 1e-6F);
        // At 100 ticks the factor (1 − time / 100) reaches 0, so the placement swing ends at zero.
        assertEquals(0, animation.animatePlacement(1000 + animation.getAnimDuration()), 1e-6);
        LEVEL.setGameTime(1150);
        // 150 ticks after placement the idle sway applies: sin(7.5) × 0.03 ≈ 0.0281, drawn
        // negated.
        assertEquals(-animation.animateIdle(150), draw(bell)[0]);
        bell.field_17097 = class_2350.field_11034;
        bell.field_17096 = true;
        bell.field_17095 = 5;
        // Once field_17096 is true and field_17095 is 5, entry 1 is expected to be −sin(5/π) / (4
        // + 5/3) ≈ −0.1764, with entries 0 and 2 at zero.
        assertArrayEquals(new float[] {0, (float) -Math.sin(5 / Math.PI) / (4 + 5 / 3F), 0}, draw(bell), 1e-6F);
        LEVEL.setBlock(BELL, Blocks.AIR.defaultBlockState(), 3);
        // Air replacing the bell is a type change with no new animation, so onBlockChanged removes
        // the BellAnimation.
        assertNull(FancyWorldAnimationsClient.animations.getAt(BELL));
        bell.field_17096 = false;
        assertEquals(0, draw(bell)[2]);
    }

    @Test
    void openLidBobsAtItsSpeedFadingIn() {
        class_834 model = new class_834();
        class_2627 box = new class_2627();
        box.progress = 1;
        SHULKERBOX_SPEED.setValue(2.0);
        LEVEL.setGameTime(100);
        model.method_3574(box, 0);
        // With progress 1 at game time 100, the lid sits at 16.
        assertEquals(16, model.lid.field_3656, 1e-5);
        LEVEL.setGameTime(112);
        MC.getDeltaTracker().partialTick = 0.5F;
        model.method_3574(box, 0);
        // At 112.5 with speed 2 the expected value is 16 + (sin(2.5) − 0.5) × 0.3 × 0.5 ≈ 16.0148.
        assertEquals(16 + (Math.sin(12.5 * 0.1 * 2) - 0.5) * 0.3 * 0.5, model.lid.field_3656, 1e-5);
        MC.getDeltaTracker().partialTick = 0;
        // Puts the partial tick and speed back so later tests see the defaults.
        SHULKERBOX_SPEED.setValue(1.0);
        SHULKERBOX_STATE.setValue(false);
        model.method_3574(box, 0);
        // With the lid animation off, the lid stays at 16 even though time has passed.
        assertEquals(16, model.lid.field_3656);
        SHULKERBOX_STATE.setValue(true);
        box.progress = 0.5F;
        model.method_3574(box, 0);
        // At progress 0.5 the lid is at 20.
        assertEquals(20, model.lid.field_3656);
    }

    private static Object submit(LecternRenderState state) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        new LecternRenderer().submit(state, new PoseStack(), collector);
        ColoredBookModel.submitOnLectern(BOOK_STATE, state, new PoseStack(), collector);
        // Both renderers must receive the same book state, and that shared state is what gets
        // returned.
        assertEquals(collector.submitted.get(0).state(), collector.submitted.get(1).state());
        return collector.submitted.get(0).state();
    }

    @Test
    void bookPutOnLecternOpensThenKeepsBookState() {
        BlockPos pos = new BlockPos(200, 64, 0);
        LEVEL.setGameTime(2000);
        LEVEL.setBlock(pos, Blocks.LECTERN.defaultBlockState(), 3);
        // This setBlock changes only HAS_BOOK on the same block, so a LecternAnimation starts at
        // 2000.
        LEVEL.setBlock(pos, Blocks.LECTERN.defaultBlockState().setValue(LecternBlock.HAS_BOOK, true), 3);
        LecternRenderState state = new LecternRenderState();
        new LecternRenderer().extractRenderState(new LecternBlockEntity(pos), state, 0, null, null);
        // At zero elapsed ticks the smoothed progress is 0, so every component is 0.
        assertEquals(new BookModel.State(0, 0, 0, 0), submit(state));
        LEVEL.setGameTime(2010);
        // Ten ticks in, the smoothed progress is 0.5, so each BOOK_STATE component is halved.
        assertEquals(new BookModel.State(0, 0.05F, 0.45F, 0.6F), submit(state));
        LEVEL.setGameTime(2020);
        // renderLevel runs the manager's render at 20 elapsed ticks, which is when isFinished
        // becomes true, so the animation is dropped.
        MC.levelRenderer.renderLevel(new PoseStack(), new Vec3(0, 0, 0), new VertexConsumer());
        assertNull(FancyWorldAnimationsClient.animations.getAt(pos));
        // With no animation left, the submitted state is the BOOK_STATE instance itself.
        assertSame(BOOK_STATE, submit(state));
        state = new LecternRenderState();
        state.hasBook = true;
        // A fresh state holding a book but with no position set also gets BOOK_STATE.
        assertSame(BOOK_STATE, submit(state));
        ((LecternRenderStateExt) state).fwa$setPosition(new BlockPos(201, 64, 0));
        // A position that holds no animation gives BOOK_STATE as well.
        assertSame(BOOK_STATE, submit(state));
    }
}
