package ru.caldezo.chat.internal;

import android.content.res.Resources;
import android.graphics.Color;

/**
 * The style of one system bar for edge-to-edge drawing: the scrim colour behind the bar in light
 * and in dark mode, and the function that tells dark mode from the resources. It follows the
 * system's mode, so from API 29 on the system keeps the bar readable and the bar colour is
 * transparent.
 */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final DarkModeDetector detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, DarkModeDetector detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** Whether the bar is styled dark for these resources. */
    public boolean isDark(Resources resources) {
        return detectDarkMode.invoke(resources);
    }

    /** The scrim behind the bar: the dark or the light one. */
    public int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }

    /** The bar colour where the system enforces contrast itself (API 29 and later). */
    public int scrimWithEnforcedContrast(boolean dark) {
        return Color.TRANSPARENT;
    }
}
