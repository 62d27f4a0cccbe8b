package ru.caldezo.chat.internal;

/**
 * Helper functions the obfuscator gathered in one class. Holds the serializers' unknown-index
 * failure for now; the layout lambda that ChatDetailLambda constructs ({@code new HelperFunctions(15)})
 * is added with that file.
 */
public final class HelperFunctions {
    private HelperFunctions() {
    }

    /** Throws kotlinx.serialization's UnknownFieldException for an element index a decoder gave. */
    public static void throwUnknownIndex(int index) {
        IllegalStateUtils.throwUnknownIndex(index);
    }
}
