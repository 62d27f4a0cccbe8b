package ru.caldezo.chat.internal;

/**
 * The lifecycle events a LifecycleEventListener is told about, in the order they happen on the
 * way up (start, resume) and down (pause, stop).
 */
public enum LifecycleEvent {
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP
}
