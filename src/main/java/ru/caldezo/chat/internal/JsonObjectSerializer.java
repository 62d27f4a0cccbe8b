/*
 * Base for hand-written serializers of API classes: deserialize pulls one whole JsonObject from a
 * JsonDecoder and hands it to the subclass's fromJson, while serialize takes the subclass's field
 * map from toJson and writes it as one JsonObject. The static helpers convert fields both ways:
 * fields builds an ordered map from name/value pairs, and the readers return null, false or an
 * empty list for absent or mistyped fields rather than failing. Only JSON encoders and decoders
 * are accepted.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Serializer of an API data class that is read from and written to a JSON object by hand
 * (through kotlinx.serialization's JsonDecoder/JsonEncoder); subclasses map the fields.
 */
public abstract class JsonObjectSerializer<T> implements KSerializer<T> {

    protected abstract T fromJson(JsonObject json);

    protected abstract Map<String, JsonElement> toJson(T value);

    @Override
    public SerialDescriptor getDescriptor() {
        // The value is always read and written as one JSON object, so JsonObject's descriptor
        // describes it.
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public T deserialize(Decoder decoder) {
        // Reading a raw element needs a JsonDecoder, so any other format fails here with a
        // SerializationException.
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("This class can be read only from JSON");
        }
        JsonElement element = ((JsonDecoder) decoder).decodeJsonElement();
        // An array, primitive or null in this position is rejected with its text in the message,
        // e.g. "Expected a JSON object, got [1,2]".
        if (!(element instanceof JsonObject)) {
            throw new SerializationException("Expected a JSON object, got " + element);
        }
        return fromJson((JsonObject) element);
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("This class can be written only as JSON");
        }
        ((JsonEncoder) encoder).encodeJsonElement(new JsonObject(toJson(value)));
    }

    /**
     * namesAndValues alternates name and value, e.g. fields("id", 5, "tags", List.of("a", null))
     * gives {"id":5,"tags":["a",null]} in that order. An odd-length array throws
     * ArrayIndexOutOfBoundsException at the last name, and a repeated name keeps the first
     * position but takes the last value.
     */
    protected static Map<String, JsonElement> fields(Object... namesAndValues) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            JsonElement element;
            if (value == null) {
                element = JsonNull.INSTANCE;
            } else if (value instanceof JsonElement) {
                element = (JsonElement) value;
            } else if (value instanceof Number) {
                element = JsonElementKt.JsonPrimitive((Number) value);
            } else if (value instanceof Boolean) {
                element = JsonElementKt.JsonPrimitive((Boolean) value);
            } else if (value instanceof List) {
                List<JsonElement> items = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    // List items are always written as strings: a list of 1 and 2 becomes
                    // ["1","2"], and null items become JSON null.
                    items.add(item == null ? JsonNull.INSTANCE : JsonElementKt.JsonPrimitive(item.toString()));
                }
                element = new JsonArray(items);
            } else {
                // Anything else, such as a String or an enum, is written as a JSON string through
                // toString.
                element = JsonElementKt.JsonPrimitive(value.toString());
            }
            map.put((String) namesAndValues[i], element);
        }
        return map;
    }

    /** The string field, or null when absent or null. */
    protected static String string(JsonObject json, String name) {
        JsonElement element = json.get(name);
        // Objects and arrays count as absent too; a number or boolean comes back as its text, so
        // 12 gives "12".
        if (element == null || element instanceof JsonNull || !(element instanceof JsonPrimitive)) {
            return null;
        }
        return ((JsonPrimitive) element).getContent();
    }

    protected static String requiredString(JsonObject json, String name) {
        String value = string(json, name);
        if (value == null) {
            throw new SerializationException("Field '" + name + "' is required");
        }
        return value;
    }

    protected static Long longValue(JsonObject json, String name) {
        String value = string(json, name);
        // Parsing through double lets 12.0 or 1e3 read as 12 and 1000, with any fraction dropped
        // (12.9 gives 12). Text that is not a number throws NumberFormatException.
        return value == null ? null : Long.valueOf((long) Double.parseDouble(value));
    }

    protected static boolean bool(JsonObject json, String name) {
        // Only the text "true", in any letter case, gives true; an absent or null field, or any
        // other value, gives false.
        return Boolean.parseBoolean(string(json, name));
    }

    protected static List<JsonObject> objects(JsonObject json, String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement element = json.get(name);
        // Items that are not objects are skipped, and an absent or non-array field gives an empty
        // list, never null.
        if (element instanceof JsonArray) {
            for (JsonElement item : (JsonArray) element) {
                if (item instanceof JsonObject) {
                    out.add((JsonObject) item);
                }
            }
        }
        return out;
    }

    protected static List<String> strings(JsonObject json, String name) {
        List<String> out = new ArrayList<>();
        JsonElement element = json.get(name);
        if (element instanceof JsonArray) {
            for (JsonElement item : (JsonArray) element) {
                // JSON nulls and nested objects or arrays are dropped, while numbers and booleans
                // are kept as their text.
                if (item instanceof JsonPrimitive && !(item instanceof JsonNull)) {
                    out.add(((JsonPrimitive) item).getContent());
                }
            }
        }
        return out;
    }
}
