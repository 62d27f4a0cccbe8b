/*
 * Wraps the server's list of channel statuses and converts it to and from JSON of the form
 * {"items": [...]}. The serializer handles only the outer object and hands each element to
 * StatusResponse's serializer in both directions, so item fields are read and written with one set
 * of keys and the list keeps the server's order.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A channel's statuses as the server lists them (StatusApi.listStatuses): {"items": [status, ...]}. */
public final class StatusList {
    /**
     * A Kotlin-style Companion, so the serializer is found as StatusList.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final List<StatusResponse> items;

    public StatusList(List<StatusResponse> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "StatusList(items=" + items + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<StatusList> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<StatusList> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected StatusList fromJson(JsonObject json) {
            List<StatusResponse> items = new ArrayList<>();
            for (JsonObject item : objects(json, "items")) {
                items.add(StatusResponse.Serializer.INSTANCE.fromJson(item));
            }
            return new StatusList(items);
        }

        @Override
        protected Map<String, JsonElement> toJson(StatusList value) {
            List<JsonElement> items = new ArrayList<>();
            for (StatusResponse item : value.items) {
                // Each item's field map is wrapped in a JsonObject so the array holds objects, the
                // same shape fromJson reads back.
                items.add(new JsonObject(StatusResponse.Serializer.INSTANCE.toJson(item)));
            }
            return fields("items", new JsonArray(items));
        }
    }
}
