package ru.caldezo.chat.internal;

/**
 * A source of bytes under its readable name; c96 declares what it does.
 */
public interface Source extends c96 {
}
