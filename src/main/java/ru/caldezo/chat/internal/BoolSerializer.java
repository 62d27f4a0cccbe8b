package ru.caldezo.chat.internal;

/**
 * Another name of BooleanSerializer (kotlinx.serialization's Boolean serializer).
 */
public final class BoolSerializer extends BooleanSerializer {
    public static final BoolSerializer INSTANCE = new BoolSerializer();

    private BoolSerializer() {
    }
}
