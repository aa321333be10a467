package fr.pelralin.fwa.rendering;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The block that a set of quads is drawn for.
 */
public record AnimationBlockData(BlockState state, BlockPos position, int light) {}
