package ru.caldezo.chat.internal;

/**
 * An observer that LifecycleObserver keeps in a list while the lifecycle is started.
 */
public interface StateListener {
}
