package ru.caldezo.chat.internal;

import android.view.View;

/** The pointer icon service of a host view: icons are set on that view. */
public final class AndroidPointerIconService implements PointerIconService {
    public final View view;

    public AndroidPointerIconService(View view) {
        this.view = view;
    }
}
