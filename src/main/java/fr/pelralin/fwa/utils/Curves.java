package fr.pelralin.fwa.utils;

public class Curves {
    /**
     * Eases from 0 at t = 0 to 1 at t = 1, flat at both ends.
     */
    public static float smooth(float t) {
        return t * t * (3 - 2 * t);
    }
}
