package fr.pelralin.fwa.rendering.blockentity.bell;

import net.minecraft.core.BlockPos;

/**
 * Implemented on BellRenderState by mixin.
 */
public interface BellRenderStateExt {
    public void fwa$setPosition(BlockPos pos);
    public BlockPos fwa$getPosition();
}
