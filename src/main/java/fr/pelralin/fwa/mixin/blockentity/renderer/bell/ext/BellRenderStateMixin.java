/*
 * Adds a block position slot to the bell render state, so code that fills the state can store
 * where the bell sits and read it back while drawing.
 */
package fr.pelralin.fwa.mixin.blockentity.renderer.bell.ext;

import fr.pelralin.fwa.rendering.blockentity.bell.BellRenderStateExt;

import net.minecraft.client.renderer.blockentity.state.BellRenderState;
import net.minecraft.core.BlockPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(BellRenderState.class)
public abstract class BellRenderStateMixin implements BellRenderStateExt {
    /**
     * Stays null until the setter is called.
     */
    @Unique
    private BlockPos fwa$pos;
    @Override
    public void fwa$setPosition(BlockPos pos) { this.fwa$pos = pos; }
    @Override
    public BlockPos fwa$getPosition() { return this.fwa$pos; }
}
