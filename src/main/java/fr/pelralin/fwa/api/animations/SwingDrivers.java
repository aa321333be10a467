/*
 * Holds the swing-driver factory for the whole process and chooses which driver fills a
 * HangingSwing. register replaces the factory and unregister restores the default one. getSwing
 * clears the output, then asks the animation's own driver or, with no animation, one shared driver
 * built from the factory on first use.
 */
package fr.pelralin.fwa.api.animations;

import fr.pelralin.fwa.anims.Animation;
import fr.pelralin.fwa.api.animations.impl.DefaultSwingDriver;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.ApiStatus;

public class SwingDrivers {
  private static final Supplier<SwingDriver> DEFAULT_DRIVER_FACTORY = DefaultSwingDriver::new;
  private static Supplier<SwingDriver> driverFactory = DEFAULT_DRIVER_FACTORY;
  private static SwingDriver driver = null;

  @Deprecated(forRemoval = true)
  public static void register(SwingDriver driver) {
    // The given instance is wrapped so that every factory call returns that same object.
    SwingDrivers.driverFactory = () -> driver;
    SwingDrivers.driver = null;
  }

  public static void register(Supplier<SwingDriver> driverFactory) {
    SwingDrivers.driverFactory = driverFactory;
    SwingDrivers.driver = null;
  }

  public static void unregister() {
    SwingDrivers.driverFactory = SwingDrivers.DEFAULT_DRIVER_FACTORY;
    SwingDrivers.driver = null;
  }

  public static SwingDriver getDriver() {
    // Calls the factory each time, so with the default factory every call yields a new driver with
    // its own state.
    return SwingDrivers.driverFactory.get();
  }

  @Deprecated(forRemoval = true)
  @ApiStatus.Internal
  public static boolean getSwing(BlockPos position, BlockState state, double now, HangingSwing swing) {
    return SwingDrivers.getSwing(position, state, now, swing, null);
  }

  @ApiStatus.Internal
  public static boolean getSwing(BlockPos position, BlockState state, double now, HangingSwing swing, Animation anim) {
    // Clearing first means any field a driver leaves unset reads as no swing.
    swing.set(0, 0, 0);

    SwingDriver driver;

    if (anim == null) {
      if (SwingDrivers.driver == null) {
        SwingDrivers.driver = SwingDrivers.driverFactory.get();
      }

      driver = SwingDrivers.driver;
    } else {
      driver = anim.getSwingDriver();
    }

    return driver.getSwing(position, state, now, swing);
  }
}
