package ru.caldezo.chat.internal;

/** Where a composition change was being applied, for the message of an error raised while applying it. */
public interface ErrorContext {
}
