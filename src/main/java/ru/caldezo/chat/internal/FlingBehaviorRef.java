package ru.caldezo.chat.internal;

/** How a scrollable element keeps moving after a fling (FlingBehavior); passed through by ChatUtils2.scrollable. */
public interface FlingBehaviorRef {
}
