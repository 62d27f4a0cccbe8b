package ru.caldezo.chat.internal;

/**
 * What a chat factory builds.
 */
public interface FactoryProduct {
}
