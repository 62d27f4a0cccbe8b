package ru.caldezo.chat.internal;

import android.view.View;

/**
 * The views and state of a popup's layout: the root view and the views inside it (the subject's
 * container, leading and trailing views beside it, a view below), whether the compact layout is in
 * use, and the show/hide animation state. An action that arrives while an animation runs is kept in
 * deferredAction (repostPending set) and posted when the animation ends.
 */
public class PopupLayoutHelper {
    public View rootView;
    public View subjectContainer;
    public View leadingView;
    public View trailingView;
    public View bottomView;
    public boolean compactMode;
    public boolean repostPending;
    public Runnable deferredAction;
    /** The animation state: 3 while an animation runs, then 1 or 2 by the kind that ended. */
    public int animationState;

    public void setAnimationState(int state) {
        this.animationState = state;
    }

    /** The laid-out width of view; 0 for a missing view. Margins are not counted. */
    public static int widthOf(View view) {
        return view == null ? 0 : view.getWidth();
    }
}
