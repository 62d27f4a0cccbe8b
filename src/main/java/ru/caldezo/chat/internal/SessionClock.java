package ru.caldezo.chat.internal;

/**
 * Clock shared by the sessions of one factory.
 */
public interface SessionClock {
}
