// Stand-in for Minecraft's Material.
package net.minecraft;

import java.util.function.Function;

/**
 * Returns the buffer unwrapped and looks up the render type by this texture, unlike Minecraft,
 * which uses the atlas and wraps the buffer in the sprite.
 */
public record class_4730(class_2960 texture) {
    public class_4588 method_24145(class_4597 buffers, Function<class_2960, class_1921> renderType) {
        return buffers.method_23119(renderType.apply(texture));
    }
}
