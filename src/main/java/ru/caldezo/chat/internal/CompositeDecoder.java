package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's CompositeDecoder (element reads of one structure) under the app's name.
 */
public interface CompositeDecoder extends kotlinx.serialization.encoding.CompositeDecoder {
}
