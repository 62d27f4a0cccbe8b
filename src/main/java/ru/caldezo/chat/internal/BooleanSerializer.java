/*
 * Lets app code and the BoolSerializer subclass reuse kotlinx.serialization's built-in Boolean
 * serializer through one class.
 */
package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's Boolean serializer under the app's name.
 */
public class BooleanSerializer extends BuiltinSerializer<Boolean> {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();

    protected BooleanSerializer() {
        // The companion-object argument picks the Boolean overload of
        // BuiltinSerializersKt.serializer.
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.BooleanCompanionObject.INSTANCE));
    }
}
