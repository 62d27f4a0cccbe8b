package ru.caldezo.chat.internal;

/**
 * Base of the chat factories.
 */
public interface FactoryBase {
}
