/*
 * Wraps the list that the medical service types lookup returns and converts it to and from a JSON
 * object with a single key, items. Reading takes each object of the items array and passes it to
 * MedicalServiceType's serializer, in array order. Writing works the other way: each element's
 * field map is wrapped in a JsonObject, and all of them go into one JsonArray.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of medical_service_types: the matching service types. */
public final class MedicalServiceTypesResponse {
    public static final Companion Companion = new Companion();
    public final List<MedicalServiceType> items;

    public MedicalServiceTypesResponse(List<MedicalServiceType> items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "MedicalServiceTypesResponse(" + "items=" + items + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<MedicalServiceTypesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<MedicalServiceTypesResponse> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected MedicalServiceTypesResponse fromJson(JsonObject json) {
            // Each element is built by MedicalServiceType.Serializer, so the key names of a single
            // entry are defined there and not here.
            return new MedicalServiceTypesResponse(readList(objects(json, "items")));
        }

        @Override
        protected Map<String, JsonElement> toJson(MedicalServiceTypesResponse value) {
            return fields("items", writeList(value.items));
        }

        /**
         * Builds a new ArrayList on every call and appends the entries in the order they were
         * given, so the result matches the array index for index.
         */
        private static List<MedicalServiceType> readList(List<JsonObject> items) {
            List<MedicalServiceType> out = new ArrayList<>();
            for (JsonObject item : items) {
                out.add(MedicalServiceType.Serializer.INSTANCE.fromJson(item));
            }
            return out;
        }

        /**
         * An empty list writes as an empty array. A null items list throws NullPointerException in
         * the loop, before any output is built.
         */
        private static JsonArray writeList(List<MedicalServiceType> items) {
            List<JsonElement> out = new ArrayList<>();
            for (MedicalServiceType item : items) {
                out.add(new JsonObject(MedicalServiceType.Serializer.INSTANCE.toJson(item)));
            }
            return new JsonArray(out);
        }
    }
}
