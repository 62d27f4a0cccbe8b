package ru.caldezo.chat.internal;

import kotlinx.serialization.json.JsonNull;

/** JSON null: the JsonPrimitiveNode over the real JsonNull. */
public final class JsonNullNode extends JsonPrimitiveNode {
    public static final JsonNullNode INSTANCE = new JsonNullNode();

    private JsonNullNode() {
        super(JsonNull.INSTANCE);
    }
}
