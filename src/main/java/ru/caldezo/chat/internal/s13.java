package ru.caldezo.chat.internal;

/** Null-safe equality under its obfuscated name (kotlin's Intrinsics.areEqual). */
public final class s13 {
    private s13() {
    }

    public static boolean m(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** The nullable form of a serializer (see NullSafeEquality.nullable). */
    public static <T> KSerializer<T> z(kotlinx.serialization.KSerializer<T> serializer) {
        return NullSafeEquality.nullable(serializer);
    }
}
