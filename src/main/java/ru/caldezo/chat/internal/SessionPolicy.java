package ru.caldezo.chat.internal;

/**
 * Policy shared by the sessions of one factory.
 */
public interface SessionPolicy {
}
