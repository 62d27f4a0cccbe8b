package ru.caldezo.chat.internal;

/**
 * A serializer that also accepts null: kotlinx.serialization's nullable wrapper of the given
 * serializer, under the app's KSerializer name (NullSafeEquality.nullable gives these).
 */
public final class NullableSerializer<T> extends BuiltinSerializer<T> {
    public NullableSerializer(kotlinx.serialization.KSerializer<T> serializer) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }
}
