/*
 * Makes an idle sway from sine waves of game time, with each block position shifted in phase. Rain
 * and thunder keep adding to effects in proportion to the ticks elapsed, which moves the sway's
 * clock ahead during bad weather. effects and lastNowTick belong to one instance, so each driver
 * keeps its own clock.
 */
package fr.pelralin.fwa.api.animations.impl;

import fr.pelralin.fwa.api.animations.HangingSwing;
import fr.pelralin.fwa.api.animations.SwingDriver;
import fr.pelralin.fwa.config.SettingsManager;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class DefaultSwingDriver implements SwingDriver {
  double effects = 0;
  double lastNowTick = 0.0;

  @Override
  public boolean getSwing(BlockPos position, BlockState state, double now, HangingSwing swing) {
    float speed = 0.1f * SettingsManager.SWINGING_SPEED.getValue().floatValue();
    double deltaTick = now - lastNowTick;
    lastNowTick = now;

    this.updateWeatherEffect(deltaTick);

    // Positions whose x + z are equal share a phase; x = 10, z = 5 gives an offset of 9.0.
    float offset = position.getX() * .6f + position.getZ() * .6f;
    double time = now + this.effects;
    // At a speed setting of 1, speed is 0.1, so tiltX repeats about every 63 ticks, tiltZ about
    // every 79 and spin about every 42, and the combined motion rarely repeats.
    double uniqueTime = time * speed + offset;
    float intensity = SettingsManager.SWINGING_INTENSITY.getValue().floatValue();

    // Outputs are in degrees and the chain animation converts them to radians, so intensity 1
    // gives peaks of 8, 6 and 4 degrees.
    swing.tiltX = (float) Math.sin(uniqueTime)          * 8f * intensity;
    swing.tiltZ = (float) Math.cos(uniqueTime * 0.8f)   * 6f * intensity;
    swing.spin  = (float) Math.sin(uniqueTime * 1.5f)   * 4f * intensity;

    return true;
  }

  private void updateWeatherEffect(double deltaTick) {
    Level level = Minecraft.getInstance().level;
    if (level != null
        && SettingsManager.SWINGING_WEATHER_STATE.getValue()) {
      float partialTick = Minecraft.getInstance().getDeltaTracker().getGameTimeDeltaPartialTick(true);
      // At rain and thunder levels of 1 each, time moves three times as fast as game ticks.
      this.effects += level.getRainLevel(partialTick) * (float) deltaTick;
      this.effects += level.getThunderLevel(partialTick) * (float) deltaTick;
    }
  }
}
