package ru.caldezo.chat.internal;

/**
 * The failures that generated and hand-written serializers raise, through kotlinx.serialization's
 * own exceptions where it has them.
 */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** Throws MissingFieldException naming every required element (bit set in goldenMask) absent from seen. */
    public static void throwMissingFieldException(int seen, int goldenMask, kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, goldenMask, descriptor);
    }

    /** Throws UnknownFieldException: the format returned an element index the descriptor lacks. */
    public static void throwUnknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    /** The message for a serializer that can't be read with the given decoder. */
    public static String decodeNotSupported(String serialName, Object decoder) {
        return "Deserializing '" + serialName + "' is not supported by " + decoder.getClass().getName();
    }

    /** The message for a serializer that can't be written with the given encoder. */
    public static String encodeNotSupported(Object encoder, String serialName) {
        return "Serializing '" + serialName + "' is not supported by " + encoder.getClass().getName();
    }
}
