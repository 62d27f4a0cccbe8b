package ru.caldezo.chat.internal;

import kotlinx.serialization.json.JsonElement;

/**
 * The app's JSON tree node: a view of one real kotlinx.serialization JsonElement (which Java can't
 * extend, being sealed), so the real Json does the parsing. JsonObjectNode, l33 (arrays) and JsonPrimitiveNode
 * (JsonNullNode for JSON null) are its kinds.
 */
public abstract class JsonNode implements w33 {
    /** The real element this node shows. */
    protected final JsonElement element;

    protected JsonNode(JsonElement element) {
        if (element == null) {
            throw new NullPointerException("element");
        }
        this.element = element;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof JsonNode && element.equals(((JsonNode) other).element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    /** The element's JSON text. */
    @Override
    public String toString() {
        return element.toString();
    }
}
