// Stand-in for Minecraft.
package net.minecraft.world.level.block;

/**
 * Plain instances, not registered as Minecraft's are.
 */
public class Blocks {
    public static final Block AIR = new Block();
    public static final Block BELL = new BellBlock();
    public static final Block CHAIN = new ChainBlock();
    public static final Block LECTERN = new LecternBlock();
    public static final Block OAK_HANGING_SIGN = new CeilingHangingSignBlock();
    public static final Block OAK_WALL_HANGING_SIGN = new WallHangingSignBlock();
}
