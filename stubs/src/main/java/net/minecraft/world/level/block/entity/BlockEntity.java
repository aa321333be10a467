// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockPos pos;

    public BlockEntity(BlockPos pos) { this.pos = pos; }

    public BlockPos getBlockPos() { return pos; }
    /**
     * Read from the client level on each call, unlike Minecraft, which keeps the state in the
     * block entity.
     */
    public BlockState getBlockState() { return Minecraft.getInstance().level.getBlockState(pos); }
}
