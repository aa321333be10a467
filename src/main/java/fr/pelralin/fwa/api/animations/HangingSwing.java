/*
 * One swing of a hanging block, in degrees: tilts about X and Z and a spin about Y.
 */
package fr.pelralin.fwa.api.animations;

public class HangingSwing {
  public float tiltX = 0;
  public float tiltZ = 0;
  public float spin  = 0;

  public void set(float tiltX, float tiltZ, float spin) {
    this.tiltX = tiltX;
    this.tiltZ = tiltZ;
    this.spin  = spin;
  }
}
