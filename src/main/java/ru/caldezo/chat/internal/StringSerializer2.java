package ru.caldezo.chat.internal;

/**
 * Another name of StringSerializer (kotlinx.serialization's String serializer).
 */
public final class StringSerializer2 extends StringSerializer {
    public static final StringSerializer2 INSTANCE = new StringSerializer2();

    private StringSerializer2() {
    }
}
