package ru.caldezo.chat.internal;

/**
 * Kotlin's null-safe equality (==) and its lateinit failure, as the renamed code calls them under
 * several names; kotlin.jvm.internal.Intrinsics does the work.
 */
public final class NullSafeEquality {
    private NullSafeEquality() {
    }

    /** True when both are null or first.equals(second). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean isEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Same as areEqual. */
    public static boolean matches(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Throws UninitializedPropertyAccessException: the named property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** Same as throwUninitialized. */
    public static void reportMissing(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The nullable form of a serializer (Kotlin's serializer.nullable): null is written and read as JSON null. */
    public static <T> KSerializer<T> nullable(kotlinx.serialization.KSerializer<T> serializer) {
        return new NullableSerializer<>(serializer);
    }

    /** background(color, shape): paints color behind the content over the node's rectangle. */
    public static NavigationCallbacks background(Modifier modifier, long color, RectangleShapeImpl shape) {
        return modifier.then(new BackgroundElement(new Brush2(color), 1.0F));
    }

    /**
     * background(brush): paints brush behind the content over the node's rectangle; mask bit 2
     * leaves the shape at its default (the rectangle) and bit 4 the alpha at 1.
     */
    public static NavigationCallbacks backgroundBrush(Modifier modifier, Brush2 brush, RectangleShapeImpl shape, int mask) {
        return modifier.then(new BackgroundElement(brush, 1.0F));
    }

    /** The ids of the messages whose transcription is under way (ChatMessageKeys.keysOf under the collectors' name). */
    public static java.util.Set<Long> toSet(java.util.List<MessageItem> messages) {
        return ChatMessageKeysKt.keysOf(messages);
    }

    /** A message state's rank in the order it moves through (MessageMerge's messageStateRank). */
    public static int rank(String state) {
        return MessageMergeKt.messageStateRank(state);
    }

    /** A shown message combined with a newer copy of it (MessageMerge's mergeMessages, newer copy first). */
    public static MessageItem merge(MessageItem known, MessageItem incoming) {
        return MessageMergeKt.mergeMessages(incoming, known);
    }

    /** Whether first and second are equal, two nulls included (Kotlin's ==). */
    public static boolean equals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
