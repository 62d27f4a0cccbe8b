package ru.caldezo.chat.internal;

/** Another name of {@link State} used by some callers. */
public interface CollectedState extends State {
}
