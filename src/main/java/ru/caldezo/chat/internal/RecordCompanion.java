package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;

/** The Companion of an order value class: gives its RecordSerializer, as the API layer looks it up. */
public final class RecordCompanion<T> {
    private final RecordSerializer<T> serializer;

    public RecordCompanion(Class<T> type) {
        this.serializer = new RecordSerializer<>(type);
    }

    public KSerializer<T> serializer() {
        return this.serializer;
    }
}
