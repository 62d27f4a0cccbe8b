package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Lazily built enum serializers, by kind. Kind 10: DeviceType (SavedHealthDevice.type).
 */
public final class EnumSerializerFactory implements Function0<Object> {
    public final int kind;

    public EnumSerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10:
                // Under the app's KSerializer name: the generated serializers cast what the lazy holds to it.
                return new KSerializerView<>(EnumsKt.createSimpleEnumSerializer("ru.caldezo.chat.internal.DeviceType", DeviceType.values()));
            default:
                throw new IllegalStateException("Unknown enum serializer kind " + kind);
        }
    }
}
