package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.JsonElement;

/**
 * Makes a child serializer of ScheduleFilters on first use, chosen by kind: 19 views, 20 statuses
 * (lists), 21 statusVisuals, 22 timeOffVisuals (maps keyed by name). No first-commit line reads
 * their elements, so they are kept as JSON values.
 */
public final class IndexedSerializer implements Function0<Object> {
    private final int kind;

    public IndexedSerializer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 19:
            case 20:
                return BuiltinSerializersKt.ListSerializer(JsonElement.Companion.serializer());
            case 21:
            case 22:
                return BuiltinSerializersKt.MapSerializer(
                        BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE),
                        JsonElement.Companion.serializer());
            default:
                throw new IllegalStateException("No serializer of kind " + kind);
        }
    }
}
