package ru.caldezo.chat.internal;

/**
 * Payload of an indexed item.
 */
public interface ItemPayload {
}
