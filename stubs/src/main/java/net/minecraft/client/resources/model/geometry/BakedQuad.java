// Stand-in for Minecraft.
package net.minecraft.client.resources.model.geometry;

import org.joml.Vector3f;

public record BakedQuad(Vector3f... corners) {}
