/*
 * Checks for SDK level 28 or higher, and holds one position key created once at class load.
 */
package ru.caldezo.chat.internal;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final MagnifierKey magnifierPositionKey;

    public static boolean isMagnifierSupported() {
        return Build.VERSION.SDK_INT >= 28;
    }

    static {
        magnifierPositionKey = new MagnifierKey("MagnifierPositionInRoot");
    }
}
