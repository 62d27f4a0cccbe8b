package ru.caldezo.chat.internal;

/**
 * Told each lifecycle event of a LifecycleSource.
 */
public interface LifecycleEventListener {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
