package ru.caldezo.chat.internal;

/** The state of one gesture, kept by its holder for the gesture's lifetime. */
public interface GestureState {
}
