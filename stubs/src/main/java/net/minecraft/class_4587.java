// Stand-in for Minecraft's PoseStack and its Pose.
package net.minecraft;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class class_4587 {
    /**
     * One fixed pose with no push or pop, unlike Minecraft.
     */
    private final class_4665 pose = new class_4665(new Matrix4f(), new Matrix3f());

    public class_4665 method_23760() { return pose; }

    public static final class class_4665 {
        public Matrix4f field_21327;
        public Matrix3f field_21328;

        private class_4665(Matrix4f pose, Matrix3f normal) {
            field_21327 = pose;
            field_21328 = normal;
        }
    }
}
