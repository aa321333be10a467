// Stand-in for the Scholar mod's ColoredBookModel: submits its book on a lectern in the given state.
package io.github.mortuusars.scholar.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.object.book.BookModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.LecternRenderState;

public class ColoredBookModel {
    public static void submitOnLectern(BookModel.State state, LecternRenderState renderState, PoseStack poseStack, SubmitNodeCollector collector) {
        collector.submitModel(state, poseStack);
    }
}
