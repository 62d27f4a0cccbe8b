package ru.caldezo.chat.internal;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/**
 * Kotlin's Json { ... } builder function: a real kotlinx.serialization Json made from the defaults
 * and the given settings block, under the app's JsonCodec name.
 */
public final class JsonBuilders {
    private JsonBuilders() {
    }

    @SuppressWarnings("unchecked")
    public static JsonCodec build(kotlin.jvm.functions.Function1<? super JsonBuilder, ?> settings) {
        kotlin.jvm.functions.Function1<? super JsonBuilder, ?> block = settings;
        Json json = JsonKt.Json(Json.Default, builder -> {
            block.invoke(builder);
            return kotlin.Unit.INSTANCE;
        });
        return new JsonCodec(json);
    }
}
