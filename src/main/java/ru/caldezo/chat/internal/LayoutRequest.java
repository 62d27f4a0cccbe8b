package ru.caldezo.chat.internal;

/**
 * A layout pass of a popup's root view, posted after the current pass: kind 1 when the compact mode
 * changed, kind 2 when the width changed outside compact mode.
 */
public final class LayoutRequest implements Runnable {
    public final PopupLayoutHelper helper;
    public final int kind;

    public LayoutRequest(PopupLayoutHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (helper.rootView != null) {
            helper.rootView.requestLayout();
        }
    }
}
