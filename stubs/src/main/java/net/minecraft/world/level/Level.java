// Stand-in for Minecraft's Level: block states, block light, a clock and the weather.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    public final Map<BlockPos, Integer> blockLight = new HashMap<>();
    private long gameTime;
    private float rainLevel, thunderLevel;

    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Always stores the state and returns true, unlike Minecraft, which refuses positions outside
     * the world's height.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        states.put(pos, state);
        sendBlockUpdated(pos, old, state, flags);
        return true;
    }

    public abstract void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags);

    public long getGameTime() { return gameTime; }
    public void setGameTime(long gameTime) { this.gameTime = gameTime; }
    /**
     * The partial tick is ignored, unlike Minecraft, which blends the previous and current rain
     * and thunder levels.
     */
    public float getRainLevel(float partialTick) { return rainLevel; }
    public void setRainLevel(float rainLevel) { this.rainLevel = rainLevel; }
    public float getThunderLevel(float partialTick) { return thunderLevel; }
    public void setThunderLevel(float thunderLevel) { this.thunderLevel = thunderLevel; }
}
