/*
 * Carries the result of deleting a status and converts it to and from a JSON object through one
 * shared serializer, reached by Companion.serializer(). Reading and writing use the same two keys,
 * "id" and "deleted", so a value written by toJson is read back by fromJson.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of deleting a status: its id and whether the server removed it. */
public final class DeleteStatusResponse {
    public static final Companion Companion = new Companion();
    public final String id;
    public final boolean deleted;

    public DeleteStatusResponse(String id, boolean deleted) {
        this.id = id;
        this.deleted = deleted;
    }

    @Override
    public String toString() {
        return "DeleteStatusResponse(" + "id=" + id + ", " + "deleted=" + deleted + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<DeleteStatusResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<DeleteStatusResponse> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected DeleteStatusResponse fromJson(JsonObject json) {
            // These key names must stay equal to those in toJson, or a round trip loses the field.
            return new DeleteStatusResponse(string(json, "id"), bool(json, "deleted"));
        }

        @Override
        protected Map<String, JsonElement> toJson(DeleteStatusResponse value) {
            return fields("id", value.id, "deleted", value.deleted);
        }
    }
}
