/*
 * Hooks the start of ClientLevel.sendBlockUpdated, so AnimationManager.onBlockChanged decides
 * whether to start or drop an animation before the level's own update code runs.
 */
package fr.pelralin.fwa.mixin.level;

import fr.pelralin.fwa.FancyWorldAnimationsClient;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientLevel.class)
public abstract class ClientLevelMixin {

    /**
     * Hands every block change, with the state it replaces, to the animations.
     */
    @Inject(method = "sendBlockUpdated", at = @At("HEAD"))
    public void fwa$sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags, CallbackInfo ci) {
        // animations must already have been set by onInitializeClient; otherwise this call throws
        // NullPointerException.
        FancyWorldAnimationsClient.animations.onBlockChanged(pos, oldState, newState);
    }
}
