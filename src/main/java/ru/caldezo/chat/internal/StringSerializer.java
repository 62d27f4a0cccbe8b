/*
 * Wraps kotlinx.serialization's built-in String serializer in BuiltinSerializer; the protected
 * constructor lets StringFieldSerializer and StringSerializer2 reuse it.
 */
package ru.caldezo.chat.internal;

/**
 * kotlinx.serialization's String serializer under the app's name.
 */
public class StringSerializer extends BuiltinSerializer<String> {
    public static final StringSerializer INSTANCE = new StringSerializer();

    protected StringSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
    }
}
