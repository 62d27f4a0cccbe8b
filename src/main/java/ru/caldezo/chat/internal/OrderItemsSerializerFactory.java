package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Makes a child serializer on first use, chosen by kind. Kind 0: an order summary's item preview, a list of order lines. */
public final class OrderItemsSerializerFactory implements Function0<Object> {
    private final int kind;

    public OrderItemsSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(new RecordSerializer<>(OrderLine.class));
            default:
                throw new IllegalStateException("No serializer of kind " + this.kind);
        }
    }
}
