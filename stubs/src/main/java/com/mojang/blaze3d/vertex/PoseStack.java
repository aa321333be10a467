// Stand-in for Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;
import org.joml.Quaternionfc;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

    public void pushPose() { poses.push(last().copy()); }
    public void popPose() { poses.pop(); }
    public Pose last() { return poses.peek(); }
    public void translate(double x, double y, double z) { last().pose.translate((float) x, (float) y, (float) z); }
    public void mulPose(Quaternionfc rotation) { last().pose.rotate(rotation); }
    public void rotate(Quaternionfc rotation) { mulPose(rotation); }

    public static class Pose {
        /**
         * Unlike Minecraft's Pose, this stub keeps no normal matrix beside the pose.
         */
        private final Matrix4f pose;

        Pose(Matrix4f pose) { this.pose = pose; }

        public Matrix4f pose() { return pose; }
        public Pose copy() { return new Pose(new Matrix4f(pose)); }
        public void mulPose(Matrix4fc matrix) { pose.mul(matrix); }
    }
}
