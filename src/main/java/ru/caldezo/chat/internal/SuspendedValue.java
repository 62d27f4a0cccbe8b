package ru.caldezo.chat.internal;

/** A value a suspended frame keeps across a suspension point. */
public interface SuspendedValue {
}
