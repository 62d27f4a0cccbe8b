package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Dispatches back events to registered {@link NavigationCallback}s (NavigationEventDispatcher): the
 * most recently registered enabled callback handles each event.
 */
public final class NavEventDispatcher {
    private final List<NavigationCallback> callbacks = new ArrayList<>();

    /** Registers {@code callback} with {@code dispatcher}; it then handles back events before earlier ones. */
    public static void register(NavEventDispatcher dispatcher, NavigationCallback callback) {
        callback.disposeCallback();
        dispatcher.callbacks.add(callback);
        callback.dispatcher = dispatcher;
    }

    void remove(NavigationCallback callback) {
        callbacks.remove(callback);
        if (callback.dispatcher == this) {
            callback.dispatcher = null;
        }
    }

    /** Whether some registered callback is enabled, i.e. a back event would be handled. */
    public boolean hasEnabledCallbacks() {
        for (NavigationCallback callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** Gives a back event to the latest enabled callback; false when none took it. */
    public boolean dispatchBack() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            NavigationCallback callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.onBack();
                return true;
            }
        }
        return false;
    }
}
