/*
 * Flattens block model parts into a single quad array and writes quads into the buffer that
 * AnimationManager.render set for the current frame.
 */
package fr.pelralin.fwa.rendering;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.renderer.block.dispatch.BlockStateModelPart;
import net.minecraft.client.resources.model.geometry.BakedQuad;

public class AnimationRenderer {
    public static VertexConsumer buffer;

    public static BakedQuad[] flattenModel(List<BlockStateModelPart> parts) {
        // Keeps the order of the parts, and within each part the order of its quads.
        return parts.stream().flatMap(part -> part.quads().stream()).toArray(BakedQuad[]::new);
    }

    public static void renderQuads(PoseStack.Pose pose, BakedQuad[] quads, float r, float g, float b, float a, int light, AnimationBlockData data) {
        // Every quad is written with the same colour and packed light.
        for (BakedQuad quad : quads)
            buffer.putBulkData(pose, quad, r, g, b, a, light);
    }
}
