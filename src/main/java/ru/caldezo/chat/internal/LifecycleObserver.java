/*
 * Keeps one listener in a shared observer list in step with lifecycle events. The listener is
 * added on ON_START, or on any event when addOnStart is set, and removed on ON_STOP.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class LifecycleObserver implements LifecycleEventListener
{
    public final boolean addOnStart;
    public final List observers;
    public final StateListener observer;
    
    @Override
    public final void onStateChanged(final LifecycleSource source, final LifecycleEvent lifecycleEvent) {
        final boolean addOnStart = this.addOnStart;
        final List observers = this.observers;
        final StateListener observer = this.observer;
        // The contains checks stop the listener from being added twice; with addOnStart true, an
        // ON_STOP event first adds it and then removes it, so it ends up absent.
        if (addOnStart && !observers.contains(observer)) {
            observers.add(observer);
        }
        if (lifecycleEvent == LifecycleEvent.ON_START) {
            if (!observers.contains(observer)) {
                observers.add(observer);
            }
        }
        if (lifecycleEvent == LifecycleEvent.ON_STOP) {
            observers.remove(observer);
        }
    }
    
    public LifecycleObserver(final List observers, final StateListener observer, final boolean addOnStart) {
        super();
        this.addOnStart = addOnStart;
        this.observers = observers;
        this.observer = observer;
    }
}
