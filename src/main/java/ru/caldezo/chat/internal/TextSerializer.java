package ru.caldezo.chat.internal;

/**
 * Another name of StringSerializer (kotlinx.serialization's String serializer).
 */
public final class TextSerializer extends StringSerializer {
    public static final TextSerializer INSTANCE = new TextSerializer();

    private TextSerializer() {
    }
}
