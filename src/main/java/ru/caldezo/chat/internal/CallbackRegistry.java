package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A back-press callback (OnBackPressedCallback): enabled or not, it handles a back press; it keeps
 * the registrations made for it (callbacks) and resources to close when it is disposed
 * (closeables). {@link OnBackCallback} is the name callers cast to.
 */
public abstract class CallbackRegistry {
    public final ArrayList callbacks = new ArrayList();
    public final CopyOnWriteArrayList closeables = new CopyOnWriteArrayList();
    private boolean enabled;

    protected CallbackRegistry(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** Enables or disables this callback and the registrations made for it. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        for (Object registration : callbacks) {
            ((CallbackWrapper) registration).setEnabled(enabled);
        }
    }

    public abstract void handleOnBackPressed();
}
