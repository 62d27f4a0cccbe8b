package ru.caldezo.chat.internal;

import android.view.ViewGroup;

/** Layout parameters of a composed content view set as an activity's content: wrapping its content. */
public final class LayoutDefaults {
    public static final ViewGroup.LayoutParams contentLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private LayoutDefaults() {
    }
}
