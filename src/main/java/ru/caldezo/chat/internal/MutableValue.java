package ru.caldezo.chat.internal;

/** Another name of {@link MutableState} used by some callers. */
public interface MutableValue extends MutableState {
}
