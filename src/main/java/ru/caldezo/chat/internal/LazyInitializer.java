package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Makes a child serializer on first use, chosen by kind. Kind 21: the presets of a catalog image
 * improvement presets response, a list of ImprovePreset.
 */
public final class LazyInitializer implements Function0<Object> {
    private final int kind;

    public LazyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 21:
                return BuiltinSerializersKt.ListSerializer(new RecordSerializer<>(ImprovePreset.class));
            default:
                throw new IllegalStateException("No serializer of kind " + kind);
        }
    }
}
