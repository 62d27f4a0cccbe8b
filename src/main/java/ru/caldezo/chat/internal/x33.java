package ru.caldezo.chat.internal;

/**
 * The renamed name of kotlinx's jsonArray/jsonObject/jsonPrimitive casts over the app's JSON
 * nodes (JsonNodes does the object and primitive ones): each throws IllegalArgumentException when
 * the node is of another kind.
 */
public final class x33 {
    private x33() {
    }

    /** node as an array. */
    public static l33 d(w33 node) {
        if (node instanceof l33) {
            return (l33) node;
        }
        throw new IllegalArgumentException("Element " + node + " is not a JsonArray");
    }

    /** node as an object. */
    public static JsonObjectNode e(w33 node) {
        return JsonNodes.asObject((JsonNode) node);
    }

    /** node as a primitive (JSON null included). */
    public static JsonPrimitiveNode f(w33 node) {
        return JsonNodes.asPrimitive((JsonNode) node);
    }
}
