package ru.caldezo.chat.internal;

/**
 * A value that can be written into a Bundle under field keys (TaggedValue keeps its keys as
 * FIELD_VALUE and FIELD_INDEX).
 */
public interface BundleSource {
}
