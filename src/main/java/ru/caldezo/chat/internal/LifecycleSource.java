package ru.caldezo.chat.internal;

/**
 * The owner of a lifecycle, the source a LifecycleEventListener hears an event from.
 */
public interface LifecycleSource {
}
