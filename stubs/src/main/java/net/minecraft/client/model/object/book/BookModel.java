// Stand-in for Minecraft.
package net.minecraft.client.model.object.book;

public class BookModel {
    public record State(float animPos, float pageFlip1, float pageFlip2, float open) {}
}
