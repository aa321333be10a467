/*
 * Checks how hanging blocks swing in the game run by these tests. Swing drivers are registered and
 * looked up, and an animation keeps the driver it was given. The default driver's tilt follows
 * time, intensity and rain. A ceiling hanging sign's pose tilts about its top in its facing, and
 * chain columns are rendered and relit. Settings and the level are shared static state, so several
 * tests set the settings they change back before returning.
 */
package fr.pelralin.fwa;

import static fr.pelralin.fwa.config.SettingsManager.*;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import fr.pelralin.fwa.anims.Animation;
import fr.pelralin.fwa.anims.BellAnimation;
import fr.pelralin.fwa.api.animations.*;
import fr.pelralin.fwa.api.animations.impl.DefaultSwingDriver;
import fr.pelralin.fwa.rendering.blockentity.sign.HangingSignRenderStateExt;
import java.util.List;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.HangingSignRenderer;
import net.minecraft.client.renderer.blockentity.state.HangingSignRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class SwingTest extends GameTest {
    @Test
    @SuppressWarnings("removal")
    void driversFollowRegistrationAndAnimationsKeepTheirOwn() {
        // Always writes (1, 2, 3) into the swing and reports a swing, so any result can be traced
        // back to this driver.
        SwingDriver fixed = (position, state, now, swing) -> {
            swing.set(1, 2, 3);
            return true;
        };
        // Counts how often the registered supplier builds a driver; the one-element array lets the
        // lambda change it.
        int[] made = {0};
        SwingDrivers.register(() -> {
            made[0]++;
            return fixed;
        });
        Animation animation = new BellAnimation(new BlockPos(0, 0, 0), 0, false, false, null, null);
        // The animation gets its driver from the registered supplier, and the last assertion shows
        // it keeps that driver.
        assertTrue(SwingDrivers.getSwing(animation.position, null, 0, new HangingSwing(), animation));
        SwingDrivers.getSwing(animation.position, null, 0, new HangingSwing());
        SwingDrivers.getSwing(animation.position, null, 0, new HangingSwing());
        // Three lookups built at most two drivers, so the supplier is not called once per lookup.
        assertTrue(made[0] <= 2);
        SwingDrivers.unregister();
        // With nothing registered, a DefaultSwingDriver is returned, and each getDriver call gives
        // a new instance.
        assertInstanceOf(DefaultSwingDriver.class, SwingDrivers.getDriver());
        assertNotSame(SwingDrivers.getDriver(), SwingDrivers.getDriver());
        SwingDrivers.register(fixed);
        assertSame(fixed, SwingDrivers.getDriver());
        SwingDrivers.unregister();
        // The animation still holds the driver it got while the supplier was registered, though
        // the registry has been cleared twice since.
        assertSame(fixed, animation.getSwingDriver());
    }

    @Test
    void defaultDriverSwaysWithTimePositionIntensityAndWeather() {
        BlockPos pos = new BlockPos(10, 0, 5);
        HangingSwing swing = new HangingSwing();
        // Intensity 2.0 and full rain, with the weather effect off first, so the first call
        // measures sway without weather.
        SWINGING_INTENSITY.setValue(2.0);
        LEVEL.setRainLevel(1);
        SWINGING_WEATHER_STATE.setValue(false);
        new DefaultSwingDriver().getSwing(pos, null, 100, swing);
        // Worked value: sin(100 × 0.1 + 9) × 16 = sin(19) × 16 ≈ 2.40.
        assertEquals(Math.sin(100 * 0.1 + 9) * 16, swing.tiltX, 1e-3);
        SWINGING_WEATHER_STATE.setValue(true);
        new DefaultSwingDriver().getSwing(pos, null, 100, swing);
        // With the weather effect on at rain level 1, the phase matches time 200 instead of 100
        // and the amplitude stays 16: sin(29) × 16 ≈ -10.62.
        assertEquals(Math.sin(200 * 0.1 + 9) * 16, swing.tiltX, 1e-3);
        // These settings are shared, so intensity and rain go back to 1.0 and 0.
        SWINGING_INTENSITY.setValue(1.0);
        LEVEL.setRainLevel(0);
    }

    @Test
    void ceilingSignTiltsAboutItsTopInItsFacing() {
        BlockPos ceiling = new BlockPos(300, 64, 0), wall = new BlockPos(301, 64, 0);
        // ROTATION 4 is 4 × 22.5° = 90°, which appears as the -90° and 90° turns in the expected
        // matrix.
        LEVEL.setBlock(ceiling, Blocks.OAK_HANGING_SIGN.defaultBlockState().setValue(CeilingHangingSignBlock.ROTATION, 4), 3);
        LEVEL.setBlock(wall, Blocks.OAK_WALL_HANGING_SIGN.defaultBlockState(), 3);
        HangingSignRenderState state = new HangingSignRenderState();
        HangingSignRenderStateExt ext = (HangingSignRenderStateExt) state;
        new HangingSignRenderer().extractRenderState(new SignBlockEntity(ceiling), state, 0, null, null);
        assertEquals(4, ext.fwa$getDirection());
        // The tilt must be non-zero: at zero the expected matrix reduces to identity, and the
        // check could not tell a tilted pose from an untilted one.
        float tilt = (float) Math.toRadians(ext.fwa$getSwing().tiltX);
        // Expected pose: move to the sign's top centre (0.5, 1, 0.5), turn into its facing, tilt
        // about x, then turn and move back, so the sign swings about its top edge.
        assertTrue(tilt != 0 && new Matrix4f().translate(0.5F, 1, 0.5F).rotateY((float) Math.toRadians(-90)).rotateX(tilt)
                .rotateY((float) Math.toRadians(90)).translate(-0.5F, -1, -0.5F).equals(submit(state), 1e-5F));
        // The same state object is reused, so the identity results below also show that a tilt
        // from the previous extraction does not carry over.
        new HangingSignRenderer().extractRenderState(new SignBlockEntity(wall), state, 0, null, null);
        assertEquals(new Matrix4f(), submit(state));
        // With the hanging sign setting off, even a ceiling sign renders untilted; the setting is
        // restored afterwards.
        HANGING_SIGN_STATE.setValue(false);
        new HangingSignRenderer().extractRenderState(new SignBlockEntity(ceiling), state, 0, null, null);
        assertEquals(new Matrix4f(), submit(state));
        HANGING_SIGN_STATE.setValue(true);
    }

    /**
     * Renders the state once with a fresh stack and collector, and returns the pose recorded with
     * the first submitted node.
     */
    private static Matrix4f submit(HangingSignRenderState state) {
        PoseStack poseStack = new PoseStack();
        SubmitNodeCollector collector = new SubmitNodeCollector();
        new HangingSignRenderer().submit(state, poseStack, collector);
        // The stack must end at identity: the renderer has to pop every pose it pushes and leave
        // the base pose untouched.
        assertEquals(new Matrix4f(), poseStack.last().pose());
        return collector.submitted.get(0).pose();
    }

    /**
     * Renders the whole level from the camera into a recording buffer and keeps only quads whose
     * first posed corner has |x| below 3, so blocks placed by other tests at distant x are
     * dropped.
     */
    private static List<VertexConsumer.Quad> frame(Vec3 camera) {
        VertexConsumer buffer = new VertexConsumer();
        MC.levelRenderer.renderLevel(new PoseStack(), camera, buffer);
        return buffer.quads.stream().filter(quad -> Math.abs(quad.corners()[0].x) < 3).toList();
    }

    @Test
    void chainColumnDrawsFromItsLowestChainBendingMoreBelow() {
        // The player stands beside the column; compare the far player in the next test, whose
        // chain light refreshes only on some frames.
        MC.player.setPos(100, 61, 0);
        for (int y = 60; y < 63; y++) {
            LEVEL.setBlock(new BlockPos(100, y, 0), Blocks.CHAIN.defaultBlockState(), 3);
            // Block light is 1, 2 and 3 from bottom to top, so each quad's light identifies its
            // chain.
            LEVEL.blockLight.put(new BlockPos(100, y, 0), y - 59);
        }
        List<VertexConsumer.Quad> quads = frame(new Vec3(100, 60, 0));
        // Packed light is sky << 20 | block << 4, so block 3 gives 15 << 20 | 48; the order 3, 2,
        // 1 means the quads arrive top chain first.
        assertEquals(List.of(15 << 20 | 3 << 4, 15 << 20 | 2 << 4, 15 << 20 | 1 << 4), quads.stream().map(VertexConsumer.Quad::light).toList());
        for (int i = 0; i < 2; i++)
            assertTrue(quads.get(i).corners()[0].distance(0, 2 - i, 0.5F) < quads.get(i + 1).corners()[0].distance(0, 1 - i, 0.5F));
        LEVEL.setBlock(new BlockPos(100, 59, 0), Blocks.CHAIN.defaultBlockState(), 3);
        // A fourth chain below the camera makes the column draw four quads.
        assertEquals(4, frame(new Vec3(100, 60, 0)).size());
    }

    @Test
    void farChainRefreshesItsLightOnlyOnSomeFrames() {
        // The chain is 1000 blocks from the player along x.
        BlockPos pos = new BlockPos(1000, 60, 0);
        MC.player.setPos(0, 60, 0);
        LEVEL.setBlock(pos, Blocks.CHAIN.defaultBlockState(), 3);
        int refreshed = 0;
        for (int light = 0; light < 16; light++) {
            // Block light changes on every frame, so a quad showing the new value marks a frame
            // where the chain's light was read again.
            LEVEL.blockLight.put(pos, light);
            if (frame(new Vec3(1000, 60, 0)).get(0).light() == (15 << 20 | light << 4))
                refreshed++;
        }
        // Only 2 or 3 of the 16 frames may pick up the change.
        assertTrue(refreshed == 2 || refreshed == 3, refreshed + " of 16");
    }
}
