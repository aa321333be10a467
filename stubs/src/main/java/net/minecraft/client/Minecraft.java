// Stand-in for Minecraft: creating it runs the client entrypoints, as Fabric does.
package net.minecraft.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.Knot;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.resources.model.ModelManager;

public class Minecraft {
    private static Minecraft instance;
    /**
     * The level and the player exist from construction here, unlike Minecraft, where both stay
     * null until a world is joined.
     */
    public ClientLevel level = new ClientLevel();
    public final LocalPlayer player = new LocalPlayer();
    public final LevelRenderer levelRenderer = new LevelRenderer();
    private final ModelManager modelManager = new ModelManager();
    private final DeltaTracker deltaTracker = new DeltaTracker();

    public Minecraft() {
        instance = this;
        for (Object entrypoint : Knot.getEntrypoints("client"))
            ((ClientModInitializer) entrypoint).onInitializeClient();
    }

    public static Minecraft getInstance() { return instance; }
    public ModelManager getModelManager() { return modelManager; }
    public DeltaTracker getDeltaTracker() { return deltaTracker; }
}
