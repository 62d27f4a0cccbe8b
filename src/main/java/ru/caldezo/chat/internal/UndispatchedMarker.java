package ru.caldezo.chat.internal;

/**
 * Records, per thread, a thread-context state that an undispatched completion will restore
 * itself, so the resuming task knows whether it still has to restore it.
 */
public class UndispatchedMarker {
    private final ThreadLocal<Object> savedState = new ThreadLocal<>();
    private volatile boolean saving;

    /** The completion takes over restoring oldState on this thread. */
    public void saveThreadContext(Object oldState) {
        saving = true;
        savedState.set(oldState);
    }

    /**
     * Drops this thread's record. True when the caller must restore the context itself: nothing
     * was handed over, or the state handed over is still pending.
     */
    public boolean clearThreadContext() {
        boolean restoredByCompletion = saving && savedState.get() == null;
        savedState.remove();
        return !restoredByCompletion;
    }
}
