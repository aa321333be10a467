package fr.pelralin.fwa.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.ChainBlock;

public class SwingingBlockHelper {
    /**
     * The number of chain blocks stacked from position upward, position included.
     */
    public static int getChainCount(BlockPos position) {
        int count = 0;
        while (Minecraft.getInstance().level.getBlockState(position.above(count)).getBlock() instanceof ChainBlock)
            count++;
        return count;
    }
}
