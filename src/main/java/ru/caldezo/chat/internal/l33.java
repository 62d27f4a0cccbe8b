package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;

/** A JSON array as a JsonNode over the real JsonArray; j holds its elements as JsonNodes. */
public final class l33 extends JsonNode {
    /** The elements in order, each wrapped by JsonNodes.of. */
    public final List<w33> j;

    public l33(JsonArray array) {
        super(array);
        List<w33> elements = new ArrayList<>(array.size());
        for (JsonElement element : array) {
            elements.add(JsonNodes.of(element));
        }
        this.j = Collections.unmodifiableList(elements);
    }
}
