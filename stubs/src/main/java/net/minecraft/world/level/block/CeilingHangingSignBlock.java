// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class CeilingHangingSignBlock extends Block {
    public static final Property<Integer> ROTATION = new Property<>();

    /**
     * Only rotation; Minecraft's also has attached and waterlogged.
     */
    public CeilingHangingSignBlock() { super(Map.of(ROTATION, 0)); }
}
