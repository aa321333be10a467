package fr.pelralin.fwa.utils;

import net.minecraft.class_4587;

public class Backport {
    /**
     * Added to class_4587.class_4665 by PoseMixin.
     */
    public interface PoseExtension {
        class_4587.class_4665 fwa$copy();
    }
}
