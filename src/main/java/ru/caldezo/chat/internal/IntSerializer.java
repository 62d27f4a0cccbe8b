/*
 * Wraps kotlinx.serialization's built-in Int serializer, found through the Int companion, in one
 * shared instance.
 */
package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's Int serializer under the app's name.
 */
public class IntSerializer extends BuiltinSerializer<Integer> {
    public static final IntSerializer INSTANCE = new IntSerializer();

    /**
     * Protected so IntValueSerializer can extend it.
     */
    protected IntSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.IntCompanionObject.INSTANCE));
    }
}
