package ru.caldezo.chat.internal;

/** Window size classes: a window at least 840 dp wide is expanded (a tablet in landscape, a desktop). */
public final class WindowUtils {
    private static final float EXPANDED_MIN_WIDTH_DP = 840.0F;

    private WindowUtils() {
    }

    public static boolean isExpanded(WindowInfo window) {
        return window.widthDp >= EXPANDED_MIN_WIDTH_DP;
    }
}
