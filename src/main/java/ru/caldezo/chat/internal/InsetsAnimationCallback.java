/*
 * Adapts the platform WindowInsetsAnimation callback to an InsetsAnimationListener, handing it
 * wrapper objects instead of platform types. stateFor creates one InsetsAnimationState per
 * platform animation on first sight and keeps it in animationStates. onEnd removes it, so prepare,
 * start, progress and end for one animation all see the same state. The listener's dispatch mode
 * is passed to the platform superclass.
 */
package ru.caldezo.chat.internal;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final HashMap animationStates;
    public final InsetsAnimationListener owner;

    /**
     * Read-only view over animationList that is handed to the listener. Both are created together
     * on the first onProgress and reused afterwards.
     */
    public List animationsView;

    public ArrayList animationList;

    public InsetsAnimationCallback(InsetsAnimationListener listener) {
        super(listener.dispatchMode);
        this.animationStates = new HashMap();
        this.owner = listener;
    }

    /**
     * The map key is the platform animation object. A miss creates a state whose impl wraps that
     * animation and stores it.
     */
    public final InsetsAnimationState stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap map = this.animationStates;
        InsetsAnimationState state = (InsetsAnimationState) map.get(windowInsetsAnimation);
        if (state == null) {
            state = new InsetsAnimationState(0, null, 0L);
            state.impl = new InsetsAnimationImpl(windowInsetsAnimation);
            map.put(windowInsetsAnimation, state);
        }
        return state;
    }

    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The listener is notified before the mapping is removed, so it still receives the same
        // state object it saw earlier.
        this.owner.onEnd(stateFor(windowInsetsAnimation));
        this.animationStates.remove(windowInsetsAnimation);
    }

    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.owner.onPrepare(stateFor(windowInsetsAnimation));
    }

    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        ArrayList arrayList = this.animationList;
        if (arrayList == null) {
            // Later calls clear and refill the same list, so a list kept by the listener from an
            // earlier call shows the new contents.
            this.animationList = new ArrayList(list.size());
            this.animationsView = Collections.unmodifiableList(this.animationList);
        } else {
            arrayList.clear();
        }
        // Iterates from last to first, so animationList holds the states in reverse platform
        // order; [a, b] becomes [state(b), state(a)].
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(size);
            InsetsAnimationState state = stateFor(windowInsetsAnimation);
            // Copies the current fraction into the wrapper before the listener sees it.
            state.impl.setFraction(windowInsetsAnimation.getFraction());
            this.animationList.add(state);
        }
        // The insets are wrapped for the listener, and the compat insets it returns are unwrapped
        // back to the platform type.
        return this.owner.onProgress(InsetsCompat.wrap(windowInsets, null), this.animationsView).unwrap();
    }

    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationState state = stateFor(windowInsetsAnimation);
        RecorderHost boundsCompat = new RecorderHost(bounds);
        RecorderHost result = this.owner.onStart(state, boundsCompat);
        // The listener must return non-null bounds; null throws NullPointerException here.
        result.getClass();
        BoundsHelper.prepare();
        // The lower and upper bounds of the listener's result are converted to platform insets to
        // build the returned Bounds.
        return BoundsHelper.createBounds(((InsetValues) result.lowerBound).toPlatform(), ((InsetValues) result.upperBound).toPlatform());
    }
}
