package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's Int serializer under another of the app's names (see IntSerializer).
 */
public final class IntValueSerializer extends IntSerializer {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
    }
}
