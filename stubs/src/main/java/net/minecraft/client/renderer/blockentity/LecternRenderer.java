// Stand-in for Minecraft's LecternRenderer.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.LecternRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.world.level.block.LecternBlock;
import net.minecraft.world.level.block.entity.LecternBlockEntity;
import net.minecraft.world.phys.Vec3;

public class LecternRenderer {
    public static final BookModel.State BOOK_STATE = new BookModel.State(0.0F, 0.1F, 0.9F, 1.2F);

    public void extractRenderState(LecternBlockEntity blockEntity, LecternRenderState state, float partialTicks, Vec3 cameraPosition, ModelFeatureRenderer.CrumblingOverlay breakProgress) {
        state.hasBook = blockEntity.getBlockState().getValue(LecternBlock.HAS_BOOK);
    }

    /**
     * Submits the book with the pose unchanged, unlike Minecraft, which first moves and turns it
     * onto the lectern.
     */
    public void submit(LecternRenderState state, PoseStack poseStack, SubmitNodeCollector collector) {
        if (state.hasBook)
            collector.submitModel(BOOK_STATE, poseStack);
    }
}
