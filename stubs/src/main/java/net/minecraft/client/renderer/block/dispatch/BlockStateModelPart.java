// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;

import net.minecraft.client.resources.model.geometry.BakedQuad;

public record BlockStateModelPart(List<BakedQuad> quads) {}
