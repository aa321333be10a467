// Stand-in for Minecraft's Direction.
package net.minecraft;

public enum class_2350 {
    /**
     * This stub has no up or down, unlike Minecraft's six directions.
     */
    field_11043(0, -1), field_11035(0, 1), field_11039(-1, 0), field_11034(1, 0);

    private final int stepX, stepZ;

    class_2350(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public int method_10148() { return stepX; }
    public int method_10165() { return stepZ; }
}
