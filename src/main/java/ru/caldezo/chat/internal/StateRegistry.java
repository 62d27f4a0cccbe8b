package ru.caldezo.chat.internal;

/** The saveable-state registry under the name embedded-view holders take it by. */
public interface StateRegistry extends SaveableStateRegistry {
}
