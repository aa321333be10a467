package fr.pelralin.fwa;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;

/**
 * Starts the stand-in game once, which runs the mod's client entrypoint.
 */
public abstract class GameTest {
    protected static final Minecraft MC = Minecraft.getInstance() != null ? Minecraft.getInstance() : new Minecraft();
    protected static final ClientLevel LEVEL = MC.level;
}
