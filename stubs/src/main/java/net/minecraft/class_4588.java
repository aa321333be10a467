// Stand-in for Minecraft's VertexConsumer: records each part drawn as {xRot, zRot, light}.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_4588 {
    public final List<float[]> drawn = new ArrayList<>();
}
