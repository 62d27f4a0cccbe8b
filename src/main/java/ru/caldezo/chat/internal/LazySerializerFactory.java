package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Makes a child serializer on first use, chosen by kind. Kind 29: the serializer of an order
 * summary's items, a list of order lines.
 */
public final class LazySerializerFactory implements Function0<Object> {
    private final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 29:
                return BuiltinSerializersKt.ListSerializer(new RecordSerializer<>(OrderLine.class));
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
