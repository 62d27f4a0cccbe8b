/*
 * Routes animator start and end events to one of two kinds of target, chosen by a kind code fixed
 * at construction. Kinds 0 to 2 drive a PopupLayoutHelper's animation state. On start they set
 * state 3. On end they set state 1 for kind 0 and state 2 for kinds 1 and 2, then post the
 * helper's deferred action on the AnchoredPopup if a repost was pending. Kind 3 is set only by the
 * View constructor: on end it snaps a ViewAnimation to fraction 1 and notifies that view's end
 * callbacks.
 */
package ru.caldezo.chat.internal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
    /**
     * Selects the branch in both callbacks. The popup constructor accepts any int, and any value
     * other than 0, 1 and 2 reaches the default branch, which expects a View subject and a
     * ViewAnimation payload.
     */
    public final int kind;
    public final Object payload;
    public final Object subject;

    public AnimatorEndListener(PopupLayoutHelper helper, AnchoredPopup popupContentView, int i) {
        super();
        this.kind = i;
        this.subject = helper;
        this.payload = popupContentView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        int i = this.kind;
        Object obj = this.subject;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                PopupLayoutHelper popupLayoutHelper = (PopupLayoutHelper) obj;
                popupLayoutHelper.setAnimationState(1);
                // Clearing the flag after posting means one pending request posts the deferred
                // action once, not again on the next animation end.
                if (popupLayoutHelper.repostPending) {
                    ((AnchoredPopup) obj2).post(popupLayoutHelper.deferredAction);
                    popupLayoutHelper.repostPending = false;
                }
                break;
            case 1:
                PopupLayoutHelper popupLayoutHelper2 = (PopupLayoutHelper) obj;
                popupLayoutHelper2.setAnimationState(2);
                if (popupLayoutHelper2.repostPending) {
                    ((AnchoredPopup) obj2).post(popupLayoutHelper2.deferredAction);
                    popupLayoutHelper2.repostPending = false;
                }
                break;
            case 2:
                PopupLayoutHelper popupLayoutHelper3 = (PopupLayoutHelper) obj;
                popupLayoutHelper3.setAnimationState(2);
                if (popupLayoutHelper3.repostPending) {
                    ((AnchoredPopup) obj2).post(popupLayoutHelper3.deferredAction);
                    popupLayoutHelper3.repostPending = false;
                }
                break;
            default:
                ViewAnimation viewAnimation = (ViewAnimation) obj2;
                // The fraction is forced to 1 before the end notification, so end callbacks see
                // the animation at its final value.
                viewAnimation.impl.setFraction(1.0f);
                View view = (View) obj;
                ViewAnimationCallbacks.notifyAnimationEnd(view, viewAnimation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        int i = this.kind;
        Object obj = this.subject;
        switch (i) {
            case 0:
                ((PopupLayoutHelper) obj).setAnimationState(3);
                break;
            case 1:
                ((PopupLayoutHelper) obj).setAnimationState(3);
                break;
            case 2:
                ((PopupLayoutHelper) obj).setAnimationState(3);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    public AnimatorEndListener(View view, ViewAnimation viewAnimation) {
        super();
        this.kind = 3;
        this.payload = viewAnimation;
        this.subject = view;
    }
}
