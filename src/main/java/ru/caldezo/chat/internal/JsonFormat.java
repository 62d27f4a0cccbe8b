package ru.caldezo.chat.internal;

/**
 * A JSON string format: kotlinx.serialization's StringFormat under the app's name.
 */
public interface JsonFormat extends kotlinx.serialization.StringFormat {
}
