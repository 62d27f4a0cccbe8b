/*
 * Holds one entry of the medical service types lookup and converts it to and from a JSON object.
 * The conversion goes through a single Serializer instance reached through Companion. Each JSON
 * key maps to the field of the same name, and duration_minutes maps to durationMinutes.
 * MedicalServiceTypesResponse reuses this same Serializer instance for every element of its list.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** One medical service type of the medical_service_types lookup. */
public final class MedicalServiceType {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String name;
    public final String group;
    public final String specialty;
    /**
     * Boxed so that an entry without a duration can hold null instead of a number.
     */
    public final Long durationMinutes;

    public MedicalServiceType(String id, String name, String group, String specialty, Long durationMinutes) {
        this.id = id;
        this.name = name;
        this.group = group;
        this.specialty = specialty;
        this.durationMinutes = durationMinutes;
    }

    @Override
    public String toString() {
        return "MedicalServiceType(" + "id=" + id + ", " + "name=" + name + ", " + "group=" + group + ", " + "specialty=" + specialty + ", " + "durationMinutes=" + durationMinutes + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<MedicalServiceType> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Package-private, so MedicalServiceTypesResponse can call fromJson and toJson on INSTANCE
     * directly from the same package.
     */
    static final class Serializer extends JsonObjectSerializer<MedicalServiceType> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected MedicalServiceType fromJson(JsonObject json) {
            return new MedicalServiceType(string(json, "id"), string(json, "name"), string(json, "group"), string(json, "specialty"), longValue(json, "duration_minutes"));
        }

        @Override
        protected Map<String, JsonElement> toJson(MedicalServiceType value) {
            // Keys alternate with their values. The key names must match the ones fromJson reads,
            // or a written entry would not read back the same.
            return fields("id", value.id, "name", value.name, "group", value.group, "specialty", value.specialty, "duration_minutes", value.durationMinutes);
        }
    }
}
