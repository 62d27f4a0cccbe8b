package ru.caldezo.chat.internal;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A JSON object as a JsonNode over the real JsonObject; its values come back as JsonNodes. */
public class JsonObjectNode extends JsonNode implements m43 {
    public JsonObjectNode(JsonObject object) {
        super(object);
    }

    /** The value under key as a JsonNode, or null when the object has no such key. */
    @Override
    public JsonNode get(String key) {
        JsonElement value = ((JsonObject) element).get(key);
        return value == null ? null : JsonNodes.of(value);
    }
}
