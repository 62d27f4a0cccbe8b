/*
 * Thin subclass of BaseWindowInsets, built either from another wrapper or from platform
 * WindowInsets, with the holder passed to the base each time.
 */
package ru.caldezo.chat.internal;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends BaseWindowInsets {
    public WindowInsetsWrapper(InsetsHolder insetsHolder, WindowInsetsWrapper windowInsetsWrapper) {
        super(insetsHolder, windowInsetsWrapper);
    }

    public WindowInsetsWrapper(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }
}
