package ru.caldezo.chat.internal;

/**
 * One step of a session flow.
 */
public interface Step {
}
