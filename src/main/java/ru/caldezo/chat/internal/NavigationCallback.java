package ru.caldezo.chat.internal;

/**
 * A back-navigation callback registered with a {@link NavEventDispatcher}
 * (NavigationEventCallback): while enabled, the latest one registered handles a back event.
 */
public abstract class NavigationCallback {
    private boolean enabled;
    NavEventDispatcher dispatcher;

    protected NavigationCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Handles a back event. */
    public abstract void onBack();

    /** Unregisters this callback from its dispatcher. */
    public void disposeCallback() {
        NavEventDispatcher current = dispatcher;
        if (current != null) {
            current.remove(this);
        }
    }
}
