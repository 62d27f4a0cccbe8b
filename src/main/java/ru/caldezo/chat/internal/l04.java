package ru.caldezo.chat.internal;

/** Another name of {@link MutableState} used by some callers. */
public interface l04 extends MutableState {
}
