package ru.caldezo.chat.internal;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/** Wrapping real JsonElements as JsonNodes, and the checked casts of kotlinx's jsonObject/jsonPrimitive. */
public final class JsonNodes {
    private JsonNodes() {
    }

    /** The node of the kind that matches element. */
    public static JsonNode of(JsonElement element) {
        if (element instanceof JsonNull) {
            return JsonNullNode.INSTANCE;
        }
        if (element instanceof JsonObject) {
            return new JsonObjectNode((JsonObject) element);
        }
        if (element instanceof JsonPrimitive) {
            return new JsonPrimitiveNode((JsonPrimitive) element);
        }
        return new l33((JsonArray) element);
    }

    /** node as an object; IllegalArgumentException when it is another kind. */
    public static JsonObjectNode asObject(JsonNode node) {
        if (node instanceof JsonObjectNode) {
            return (JsonObjectNode) node;
        }
        throw new IllegalArgumentException("Element " + kindOf(node) + " is not a JsonObject");
    }

    /** node as a primitive (JsonNullNode for null); IllegalArgumentException when it is another kind. */
    public static JsonPrimitiveNode asPrimitive(JsonNode node) {
        if (node instanceof JsonPrimitiveNode) {
            return (JsonPrimitiveNode) node;
        }
        throw new IllegalArgumentException("Element " + kindOf(node) + " is not a JsonPrimitive");
    }

    private static String kindOf(JsonNode node) {
        return node == null ? "null" : node.element.getClass().getSimpleName();
    }
}
