package ru.caldezo.chat.internal;

/**
 * One back handler in the two forms {@link BackCallbackHandler} registers: a
 * {@link NavigationCallback} for a navigation-event dispatcher and an {@link OnBackCallback} for a
 * back-pressed dispatcher.
 */
public final class BackCallbacks {
    public final Object navigationCallback;
    public final Object backCallback;

    public BackCallbacks(NavigationCallback navigationCallback, OnBackCallback backCallback) {
        this.navigationCallback = navigationCallback;
        this.backCallback = backCallback;
    }
}
