package ru.caldezo.chat.internal;

import android.view.View;
import android.view.ViewParent;

/** View helpers for walking up a view tree. */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
