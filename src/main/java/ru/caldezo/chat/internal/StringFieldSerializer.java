package ru.caldezo.chat.internal;

/**
 * Another name of StringSerializer (kotlinx.serialization's String serializer).
 */
public final class StringFieldSerializer extends StringSerializer {
    public static final StringFieldSerializer INSTANCE = new StringFieldSerializer();

    private StringFieldSerializer() {
    }
}
