// Stand-in for Minecraft's BellBlockEntity.
package net.minecraft;

import net.minecraft.core.BlockPos;

public class class_3721 {
    private final BlockPos pos;
    public class_2350 field_17097;
    public boolean field_17096;
    public int field_17095;

    /**
     * Takes only a position; Minecraft's constructor also takes a block state.
     */
    public class_3721(BlockPos pos) { this.pos = pos; }

    public BlockPos method_11016() { return pos; }
}
