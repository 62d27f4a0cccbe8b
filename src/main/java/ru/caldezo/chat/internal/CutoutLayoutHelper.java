/*
 * Sets a window's layout parameters so its content is always laid out into the display cutout
 * area, through one shared instance.
 */
package ru.caldezo.chat.internal;

import android.view.WindowManager;

public final class CutoutLayoutHelper {
    public static final CutoutLayoutHelper instance = new CutoutLayoutHelper();

    public final void applyCutoutAlways(WindowManager.LayoutParams params) {
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
        params.layoutInDisplayCutoutMode = 3;
    }
}
