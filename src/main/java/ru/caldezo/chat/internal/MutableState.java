package ru.caldezo.chat.internal;

/** A {@link State} that can be written; a write recomposes the scopes that read it. */
public interface MutableState extends State, ReadableState, ObservableValue, CollectedState, StateValue {
    void setValue(Object value);
}
