// Stand-in for Minecraft's BlockStateModelSet: every state's model is one square face.
package net.minecraft.client.renderer.block.dispatch;

import java.util.List;

import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class BlockStateModelSet {
    private static final BlockStateModel MODEL = new BlockStateModel(List.of(new BlockStateModelPart(List.of(
            new BakedQuad(new Vector3f(0, 0, 0.5F), new Vector3f(1, 0, 0.5F), new Vector3f(1, 1, 0.5F), new Vector3f(0, 1, 0.5F))))));

    /**
     * Any state, even null, gets this shared model; Minecraft looks up each state's own model.
     */
    public BlockStateModel get(BlockState state) { return MODEL; }
}
