// Stand-in for Minecraft's AbstractSignRenderer: submits the sign with its pose.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.state.SignRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;

public abstract class AbstractSignRenderer {
    public void submit(SignRenderState state, PoseStack poseStack, SubmitNodeCollector collector) {
        submitSignWithText(state, poseStack, null, collector);
    }

    /**
     * Submits only the state and pose, unlike Minecraft, which also submits the sign's text.
     */
    private void submitSignWithText(SignRenderState state, PoseStack poseStack, ModelFeatureRenderer.CrumblingOverlay breakProgress, SubmitNodeCollector collector) {
        collector.submitModel(state, poseStack);
    }
}
