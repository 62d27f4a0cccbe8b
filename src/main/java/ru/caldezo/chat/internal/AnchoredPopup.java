package ru.caldezo.chat.internal;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A view that anchors a popup window: the popup is shown above this view, aligned to its end,
 * margin pixels away from it. A subclass says how the popup's content is refreshed (before the
 * popup is placed again after this view changed size).
 */
public abstract class AnchoredPopup extends FrameLayout {
    public final PopupWindow popupWindow;
    public int margin;

    protected AnchoredPopup(Context context, PopupWindow popupWindow, int margin) {
        super(context);
        this.popupWindow = popupWindow;
        this.margin = margin;
    }

    /** Brings the popup's content up to date with this view. */
    public abstract void refreshContent();
}
