// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

public class LecternBlock extends Block {
    public static final Property<Boolean> HAS_BOOK = new Property<>();

    /**
     * Only HAS_BOOK; Minecraft's also has facing and powered.
     */
    public LecternBlock() { super(Map.of(HAS_BOOK, false)); }
}
