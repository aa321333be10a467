package fr.pelralin.fwa.rendering;

import com.mojang.blaze3d.vertex.PoseStack;

/**
 * What an animation draws with in one frame. The pose stack is already moved to the animation's
 * position relative to the camera.
 */
public record AnimationRenderingContext(double getNowTick, long getFrameCount, PoseStack getPoseStack) {}
