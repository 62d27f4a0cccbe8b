package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Makes a child serializer of a catalog item's list fields on first use, chosen by kind: 23 tags
 * and 25 badges (strings), 24 images (CatalogImage), 26 features (ExtraField), 27 variants
 * (VariantData), 28 availableActions (strings).
 */
public final class LazySerializerLambda implements Function0<Object> {
    private final int kind;

    public LazySerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
            case 25:
            case 28:
                return BuiltinSerializersKt.ListSerializer(
                        BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            case 24:
                return BuiltinSerializersKt.ListSerializer(new RecordSerializer<>(CatalogImage.class));
            case 26:
                return BuiltinSerializersKt.ListSerializer(new RecordSerializer<>(ExtraField.class));
            case 27:
                return BuiltinSerializersKt.ListSerializer(new RecordSerializer<>(VariantData.class));
            default:
                throw new IllegalStateException("No serializer of kind " + kind);
        }
    }
}
