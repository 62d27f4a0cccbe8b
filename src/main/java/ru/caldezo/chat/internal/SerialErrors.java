package ru.caldezo.chat.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Serializer failures under the name StoreOption calls; SerializationErrors does the work. */
public final class SerialErrors {
    private SerialErrors() {
    }

    /** Throws MissingFieldException naming every required element (bit set in goldenMask) absent from seen. */
    public static void throwMissingFields(int seen, int goldenMask, SerialDescriptor descriptor) {
        SerializationErrors.throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
