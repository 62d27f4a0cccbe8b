package ru.caldezo.chat.internal;

/**
 * Description of an action built by {@link ActionSpec#createSpec()}.
 */
public interface ActionDescriptor {
}
