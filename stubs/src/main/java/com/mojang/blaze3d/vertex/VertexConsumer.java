// Stand-in for Minecraft's VertexConsumer: records each quad, posed, with its light.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.model.geometry.BakedQuad;

import org.joml.Vector3f;

public class VertexConsumer {
    public record Quad(Vector3f[] corners, int light) {}

    public final List<Quad> quads = new ArrayList<>();

    /**
     * Drops colour, keeps only posed corners and light; Minecraft writes full vertices.
     */
    public void putBulkData(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, float alpha, int light) {
        Vector3f[] corners = new Vector3f[quad.corners().length];
        for (int i = 0; i < corners.length; i++)
            corners[i] = pose.pose().transformPosition(quad.corners()[i], new Vector3f());
        quads.add(new Quad(corners, light));
    }
}
