package ru.caldezo.chat.internal;

/**
 * Another name of StringSerializer (kotlinx.serialization's String serializer).
 */
public final class NullableStringSerializer extends StringSerializer {
    public static final NullableStringSerializer INSTANCE = new NullableStringSerializer();

    private NullableStringSerializer() {
    }
}
