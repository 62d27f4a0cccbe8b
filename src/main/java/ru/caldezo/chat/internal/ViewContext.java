package ru.caldezo.chat.internal;

import android.view.View;

/**
 * Where a host view sits on screen, for the IME's cursor anchor reports: maps a point of the view
 * to screen coordinates.
 */
public final class ViewContext {
    public final View view;

    public ViewContext(View view) {
        this.view = view;
    }
}
