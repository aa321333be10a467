// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;

public class LecternBlockEntity extends BlockEntity {
    /**
     * Minecraft's constructor also takes a block state.
     */
    public LecternBlockEntity(BlockPos pos) { super(pos); }
}
