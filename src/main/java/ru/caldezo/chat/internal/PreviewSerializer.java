package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Deferred values by kind (one class for several no-argument lambdas). Kind 1: the log message
 * for a crash report recovered at start.
 */
public final class PreviewSerializer implements Function0<Object> {
    private final int kind;

    public PreviewSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
                return "recovered a crash report from the previous launch";
            case 18:
            case 19:
                // CustomerDetailMedical's allergies (18) and chronicConditions (19): lists of strings.
                return kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(
                        kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));
            default:
                throw new IllegalStateException("deferred value kind " + this.kind);
        }
    }
}
