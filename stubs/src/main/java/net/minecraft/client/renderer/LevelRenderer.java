// Stand-in for Minecraft's LevelRenderer: draws no world.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LevelRenderer {
    public void renderLevel(PoseStack poseStack, Vec3 cameraPosition, VertexConsumer buffer) {}

    /**
     * Sky light is fixed at 15 and block light comes from the level's map, unlike Minecraft's
     * light engine.
     */
    public static int getLightColor(Level level, BlockState state, BlockPos pos) {
        return 15 << 20 | level.blockLight.getOrDefault(pos, 0) << 4;
    }
}
