// Stand-in for Minecraft.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;

import net.minecraft.util.RandomSource;

public record BlockStateModel(List<BlockStateModelPart> parts) {
    /**
     * Ignores the random source, unlike Minecraft, where weighted models use it to choose a
     * variant.
     */
    public void collectParts(RandomSource random, List<BlockStateModelPart> out) { out.addAll(parts); }
}
