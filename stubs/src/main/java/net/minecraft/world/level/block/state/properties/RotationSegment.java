// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

public class RotationSegment {
    public static float convertToDegrees(int segment) { return segment * 22.5F; }
}
