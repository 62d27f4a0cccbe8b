package ru.caldezo.chat.internal;

/**
 * Event asking a screen to load.
 */
public interface LoadEvent {
}
