package ru.caldezo.chat.internal;

import android.graphics.Color;

/**
 * Defaults of edge-to-edge drawing: the navigation bar's scrims (a translucent white in light
 * mode, a translucent near-black in dark mode) and the strategy chosen once per process for the
 * device's API level.
 */
public final class EdgeToEdgeDefaults {
    public static final int lightScrim = Color.argb(0xe6, 0xff, 0xff, 0xff);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    /** The strategy for this device's API level, set by the first activity that needs it. */
    public static EdgeToEdgeStrategy cachedStrategy;

    private EdgeToEdgeDefaults() {
    }
}
