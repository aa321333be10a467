/*
 * Creates the AnimationManager that ClientLevelMixin and LevelRendererMixin call into once the
 * client initializes. Also gives animations the current time as a fractional tick.
 */
package fr.pelralin.fwa;

import fr.pelralin.fwa.anims.AnimationManager;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;

@Environment(EnvType.CLIENT)
public class FancyWorldAnimationsClient implements ClientModInitializer {

    public static AnimationManager animations;

    @Override
    public void onInitializeClient() {
        animations = new AnimationManager();
    }

    /**
     * Adds the partial tick to the game time: game time 1000 with partial tick 0.25 gives 1000.25.
     */
    public static double getPartialTick() {
        Minecraft minecraft = Minecraft.getInstance();
        return minecraft.level.getGameTime() + minecraft.getDeltaTracker().getGameTimeDeltaPartialTick(true);
    }
}
