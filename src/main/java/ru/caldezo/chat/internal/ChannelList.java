/*
 * Channel list model and its JSON mapping: the nested Serializer reads the "items" array into
 * ChannelEntry objects and writes them back in the same shape, and Companion hands that one
 * serializer to callers. Entries keep the server's order, and the constructor stores the given
 * list without copying it.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** The project's messaging channels as the server lists them (StatusApi.listChannels): {"items": [...]}. */
public final class ChannelList {
    public static final Companion Companion = new Companion();
    public final List<ChannelEntry> items;

    public ChannelList(List<ChannelEntry> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "ChannelList(items=" + items + ")";
    }

    /** One channel: its id, kind ("whatsapp", ...), display label and phone number. */
    public static final class ChannelEntry {
        /**
         * This field is a primitive long, so fromJson stores an entry whose JSON has no id as 0,
         * which cannot be told apart from a real id of 0.
         */
        public final long id;
        public final String kind;
        public final String label;
        public final String phone;

        public ChannelEntry(long id, String kind, String label, String phone) {
            this.id = id;
            this.kind = kind;
            this.label = label;
            this.phone = phone;
        }

        @Override
        public String toString() {
            return "ChannelEntry(id=" + id + ", kind=" + kind + ", label=" + label + ", phone=" + phone + ")";
        }
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<ChannelList> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<ChannelList> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected ChannelList fromJson(JsonObject json) {
            List<ChannelEntry> items = new ArrayList<>();
            // Each element of the "items" array becomes one ChannelEntry in order; an absent id
            // falls back to 0L because the field cannot hold null.
            for (JsonObject item : objects(json, "items")) {
                Long id = longValue(item, "id");
                items.add(new ChannelEntry(id == null ? 0L : id, string(item, "kind"), string(item, "label"), string(item, "phone")));
            }
            return new ChannelList(items);
        }

        @Override
        protected Map<String, JsonElement> toJson(ChannelList value) {
            List<JsonElement> items = new ArrayList<>();
            for (ChannelEntry item : value.items) {
                // Writes the same four keys that fromJson reads and keeps the list order; the id
                // is always written as a number.
                items.add(new JsonObject(fields("id", item.id, "kind", item.kind, "label", item.label, "phone", item.phone)));
            }
            // The result is a map with a single key, {"items": [...]}, which is the shape fromJson
            // expects.
            return fields("items", new JsonArray(items));
        }
    }
}
