/*
 * Stand-in for the game's math helpers (runtime name class_3532): only the clamped linear map.
 */
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /** Maps value from fromMin..fromMax onto toMin..toMax, holding at toMin and toMax beyond the ends. */
    public static double method_32854(double value, double fromMin, double fromMax, double toMin, double toMax) {
        double delta = (value - fromMin) / (fromMax - fromMin);
        if (delta <= 0.0) {
            return toMin;
        }
        if (delta >= 1.0) {
            return toMax;
        }
        return toMin + delta * (toMax - toMin);
    }
}
