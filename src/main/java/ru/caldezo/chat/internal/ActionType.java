package ru.caldezo.chat.internal;

/**
 * Type tag of an action, as reported by {@link ActionSpec#type()}.
 */
public interface ActionType {
}
