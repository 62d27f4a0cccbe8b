package ru.caldezo.chat.internal;

import kotlinx.serialization.json.JsonPrimitive;

/**
 * A JSON string, number or boolean (JsonNullNode: null) as a JsonNode over the real JsonPrimitive.
 */
public class JsonPrimitiveNode extends JsonNode {
    public JsonPrimitiveNode(JsonPrimitive primitive) {
        super(primitive);
    }

    /** The value as text without quotes: a string's characters, a number's digits, "true"/"false", "null". */
    public String content() {
        return ((JsonPrimitive) element).getContent();
    }

    /** content() under its renamed name (kotlinx's JsonPrimitive.getContent), as ChatEditAction calls it. */
    public String a() {
        return content();
    }
}
