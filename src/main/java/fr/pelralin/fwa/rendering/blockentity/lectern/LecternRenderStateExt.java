package fr.pelralin.fwa.rendering.blockentity.lectern;

import net.minecraft.core.BlockPos;

/**
 * Implemented on LecternRenderState by mixin.
 */
public interface LecternRenderStateExt {
    public void fwa$setPosition(BlockPos pos);
    public BlockPos fwa$getPosition();
}
