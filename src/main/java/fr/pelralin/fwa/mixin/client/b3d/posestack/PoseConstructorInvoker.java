/*
 * Mixin invoker that exposes the constructor of class_4587.class_4665 as a static factory taking a
 * Matrix4f and a Matrix3f; the throwing body is replaced at runtime.
 */
package fr.pelralin.fwa.mixin.client.b3d.posestack;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_4587.class_4665.class)
public interface PoseConstructorInvoker {
    @Invoker("<init>")
    static class_4587.class_4665 fwa$create(Matrix4f pose, Matrix3f normal) {
        throw new AssertionError();
    }
}
