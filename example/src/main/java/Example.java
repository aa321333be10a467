// The host's part: starts the stand-in Minecraft, places blocks, renders frames, opens the config screen and prints what the mod did.
import com.mojang.blaze3d.vertex.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import io.github.mortuusars.scholar.client.ColoredBookModel;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.Vec3;

public class Example {
    public static void main(String[] args) {
        // Every setBlock below reaches AnimationManager.onBlockChanged through ClientLevelMixin,
        // so FancyWorldAnimationsClient.animations has to be set before the first block is placed.
        Minecraft minecraft = new Minecraft();
        var level = minecraft.level;
        Vec3 camera = new Vec3(0, 64, -4);
        minecraft.player.setPos(0, 64, -4);
        // The old block here differs from the new one and the new one is a BellBlock, so
        // AnimationManager stores a BellAnimation at this position.
        level.setBlock(new BlockPos(0, 64, 0), Blocks.BELL.defaultBlockState(), 3);
        class_3721 bell = new class_3721(new BlockPos(0, 64, 0));
        // BellAnimation.setupAnim copies field_17097 into hitDirection, and rotateBell uses it to
        // split the angle between field_3654 and field_3674.
        bell.field_17097 = class_2350.field_11043;
        class_834 shulkerModel = new class_834();
        class_2627 shulkerBox = new class_2627();
        // Progress 1 is the case where the lid moves with game time; RenderTest shows that
        // progress 0.5 leaves it at 20.
        shulkerBox.progress = 1;
        level.setBlock(new BlockPos(2, 64, 0), Blocks.OAK_HANGING_SIGN.defaultBlockState().setValue(CeilingHangingSignBlock.ROTATION, 4), 3);
        level.setBlock(new BlockPos(3, 64, 0), Blocks.OAK_WALL_HANGING_SIGN.defaultBlockState(), 3);
        // Each chain placed on top of another makes onBlockChanged flag the chains below it:
        // placing y 62 flags 61, and placing 63 flags 62 and 61. In render, only the chain at 61
        // is marked last.
        for (int y = 61; y < 64; y++)
            level.setBlock(new BlockPos(4, y, 0), Blocks.CHAIN.defaultBlockState(), 3);
        level.setBlock(new BlockPos(6, 64, 0), Blocks.LECTERN.defaultBlockState(), 3);
        // The first setBlock only drops any animation at this spot. The second one changes
        // HAS_BOOK from false to true on the same block, which starts a LecternAnimation.
        level.setBlock(new BlockPos(6, 64, 0), Blocks.LECTERN.defaultBlockState().setValue(LecternBlock.HAS_BOOK, true), 3);

        for (int frame = 0; frame < 6; frame++) {
            // Four ticks per frame give 24 ticks over the six frames, which is past the lectern's
            // 20-tick opening, so the last frames print the finished book.
            level.setGameTime(level.getGameTime() + 4);
            class_4597 buffers = new class_4597();
            new class_3880().method_17139(bell, 0, new class_4587(), buffers, 0, class_4608.field_21444);
            shulkerModel.method_3574(shulkerBox, 0);
            SubmitNodeCollector collector = new SubmitNodeCollector();
            for (int x = 2; x < 4; x++) {
                HangingSignRenderState sign = new HangingSignRenderState();
                // The signs at x 2 and 3 are submitted first, so submitted entries 0 and 1 are the
                // ceiling and wall signs, and their pose m30 is the offset that gets printed.
                new HangingSignRenderer().extractRenderState(new SignBlockEntity(new BlockPos(x, 64, 0)), sign, 0, camera, null);
                new HangingSignRenderer().submit(sign, new PoseStack(), collector);
            }
            LecternRenderState lectern = new LecternRenderState();
            new LecternRenderer().extractRenderState(new LecternBlockEntity(new BlockPos(6, 64, 0)), lectern, 0, camera, null);
            new LecternRenderer().submit(lectern, new PoseStack(), collector);
            // Entries 2 and 3 are the vanilla lectern book and Scholar's book, both drawn from the
            // same render state.
            ColoredBookModel.submitOnLectern(LecternRenderer.BOOK_STATE, lectern, new PoseStack(), collector);
            VertexConsumer chains = new VertexConsumer();
            // LevelRendererMixin runs AnimationManager.render at the end of this call; that drops
            // finished animations and lets the chain animations draw their quads into chains.
            minecraft.levelRenderer.renderLevel(new PoseStack(), camera, chains);

            System.out.printf("tick %d: bell angle %.3f, shulker lid y %.3f, signs moved by %.3f (ceiling) %.3f (wall), lectern book %s, Scholar's book %s%n  chain blocks at", level.getGameTime(),
                    buffers.buffer.drawn.get(0)[0], shulkerModel.lid.field_3656, collector.submitted.get(0).pose().m30(), collector.submitted.get(1).pose().m30(), collector.submitted.get(2).state(), collector.submitted.get(3).state());
            // The first corner of each chain quad is printed using the default locale's number
            // format.
            chains.quads.forEach(quad -> System.out.print(" " + quad.corners()[0].toString(java.text.NumberFormat.getInstance())));
            System.out.println();
        }

        class_437 screen = ((ModMenuApi) Knot.getEntrypoints("modmenu").get(0)).getModConfigScreenFactory().create(null);
        screen.method_25423(class_310.method_1551(), 400, 300);
        // Each pass draws and prints before it clicks at (331, 57), so the second pass shows what
        // the first click changed, including any sound it played.
        for (int click = 0; click < 2; click++) {
            class_332 graphics = new class_332();
            screen.method_25394(graphics, 0, 0, 0);
            System.out.println("config screen: " + graphics.drawn + ", sounds played: " + class_310.method_1551().method_1483().played);
            screen.method_25402(331, 57, 0);
        }
    }
}
