// Stand-in for Minecraft's SubmitNodeCollector: records each model submitted with its pose.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class SubmitNodeCollector {
    public record Submitted(Object state, Matrix4f pose) {}

    public final List<Submitted> submitted = new ArrayList<>();

    public void submitModel(Object state, PoseStack poseStack) {
        submitted.add(new Submitted(state, new Matrix4f(poseStack.last().pose())));
    }
}
