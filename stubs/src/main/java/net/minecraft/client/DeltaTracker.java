// Stand-in for Minecraft.
package net.minecraft.client;

public class DeltaTracker {
    public float partialTick;

    /**
     * Ignores runsNormally, unlike Minecraft, where the flag can change the result while the game
     * is frozen.
     */
    public float getGameTimeDeltaPartialTick(boolean runsNormally) { return partialTick; }
}
