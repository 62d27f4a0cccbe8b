package ru.caldezo.chat.internal;

import kotlinx.serialization.UnknownFieldException;

/**
 * The throw helpers the renamed code calls (Kotlin's error(), require() and a generated
 * serializer's unknown-index failure). Each throws; none returns normally.
 */
public final class IllegalStateUtils {
    private IllegalStateUtils() {
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void failWithMessage(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void reportMissingOwner(String message) {
        throw new IllegalStateException(message);
    }

    /** Same as fail. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message. */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws kotlinx.serialization's UnknownFieldException for an element index a decoder gave. */
    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** Same as unknownIndex. */
    public static void throwUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** Same as unknownIndex. */
    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    /** Same as unknownIndex. */
    public static void unknownElement(int index) {
        throw new UnknownFieldException(index);
    }
}
