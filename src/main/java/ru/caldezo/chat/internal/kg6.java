package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's String serializer under an obfuscated name (see StringSerializer).
 */
public final class kg6 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private kg6() {
    }
}
