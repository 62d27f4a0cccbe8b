/*
 * Keeps one shared serializer for Long, reached through INSTANCE, that passes all work to
 * kotlinx.serialization's built-in Long serializer.
 */
package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's Long serializer under the app's name.
 */
public final class LongSerializer extends BuiltinSerializer<Long> {
    public static final LongSerializer INSTANCE = new LongSerializer();

    private LongSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.LongCompanionObject.INSTANCE));
    }
}
