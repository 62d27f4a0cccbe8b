/*
 * Two callbacks with empty defaults, so implementers override only what they need.
 */
package ru.caldezo.chat.internal;

public interface LifecycleListener {
    default void onBegin() {
    }

    default void onEnd() {
    }
}
