package ru.caldezo.chat.internal;

import android.view.View;
import android.view.WindowInsets;

/**
 * InsetsHolder with the factories callers use (androidx's WindowInsetsCompat.toWindowInsetsCompat):
 * toCompat and wrap turn platform insets into it. The view argument (may be null) names the view
 * the insets were dispatched to; the platform insets already carry what the root gives.
 */
public class InsetsCompat extends InsetsHolder {

    public InsetsCompat(WindowInsets insets) {
        super(insets);
    }

    public static InsetsCompat toCompat(WindowInsets insets, View view) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new InsetsCompat(insets);
    }

    public static InsetsCompat wrap(WindowInsets insets, View view) {
        return toCompat(insets, view);
    }
}
