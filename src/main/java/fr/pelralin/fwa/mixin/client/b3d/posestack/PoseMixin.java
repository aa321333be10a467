/*
 * Adds fwa$copy to class_4587.class_4665 through Backport.PoseExtension: it copies both shadowed
 * matrices into new JOML objects and builds a fresh instance with PoseConstructorInvoker, so
 * changing the copy leaves the original untouched.
 */
package fr.pelralin.fwa.mixin.client.b3d.posestack;

import fr.pelralin.fwa.utils.Backport;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4587;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Environment(EnvType.CLIENT)
@Mixin(class_4587.class_4665.class)
public abstract class PoseMixin implements Backport.PoseExtension {
	@Shadow Matrix4f field_21327;

	@Shadow Matrix3f field_21328;

	public class_4587.class_4665 fwa$copy() {
		Matrix4f pose = new Matrix4f(this.field_21327);
		Matrix3f normal = new Matrix3f(this.field_21328);
		return PoseConstructorInvoker.fwa$create(pose, normal);
	}
}
