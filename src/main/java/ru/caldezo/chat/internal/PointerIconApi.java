package ru.caldezo.chat.internal;

import android.view.View;

/** Sets a view's pointer icon through the platform (View.setPointerIcon). */
public final class PointerIconApi {
    public static final PointerIconApi INSTANCE = new PointerIconApi();

    private PointerIconApi() {
    }

    /** Shows icon's system pointer over view, unless the view shows it already. */
    public void setPointerIcon(View view, PointerIcon icon) {
        android.view.PointerIcon system = android.view.PointerIcon.getSystemIcon(view.getContext(), icon.type);
        if (!system.equals(view.getPointerIcon())) {
            view.setPointerIcon(system);
        }
    }
}
