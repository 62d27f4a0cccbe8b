package ru.caldezo.chat.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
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
 * JSON serializer of the orders' plain value classes (public final fields, one constructor taking
 * them in declaration order): a JSON object whose keys are the field names in snake_case
 * (createdAt -> "created_at"; the plain name is read too). Unknown keys are skipped; a missing
 * key gives null, 0, false or an empty list. Nested value classes and lists of them go the same
 * way; a nested class with its own Companion serializer is handed to it.
 */
public final class RecordSerializer<T> implements KSerializer<T> {
    private final Class<T> type;

    public RecordSerializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    @SuppressWarnings("unchecked")
    public T deserialize(Decoder decoder) {
        if (!(decoder instanceof JsonDecoder)) {
            throw new SerializationException("This class can be read only from JSON");
        }
        JsonDecoder json = (JsonDecoder) decoder;
        return (T) readRecord(json, json.decodeJsonElement(), this.type);
    }

    @Override
    public void serialize(Encoder encoder, T value) {
        if (!(encoder instanceof JsonEncoder)) {
            throw new SerializationException("This class can be written only as JSON");
        }
        JsonEncoder json = (JsonEncoder) encoder;
        json.encodeJsonElement(write(json, value));
    }

    /** camelCase to snake_case. */
    static String jsonName(String fieldName) {
        StringBuilder out = new StringBuilder(fieldName.length() + 4);
        for (int i = 0; i < fieldName.length(); i++) {
            char c = fieldName.charAt(i);
            if (Character.isUpperCase(c)) {
                out.append('_').append(Character.toLowerCase(c));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    static List<Field> recordFields(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        collectFields(cls, fields);
        return fields;
    }

    private static void collectFields(Class<?> cls, List<Field> out) {
        if (cls == null || cls == Object.class) {
            return;
        }
        collectFields(cls.getSuperclass(), out);
        for (Field field : cls.getDeclaredFields()) {
            int mods = field.getModifiers();
            // A record's values are its public final fields; a mutable field (a line's booked slot) is not one.
            if (!Modifier.isStatic(mods) && Modifier.isPublic(mods) && Modifier.isFinal(mods)) {
                out.add(field);
            }
        }
    }

    private static Object readRecord(JsonDecoder json, JsonElement element, Class<?> cls) {
        if (element instanceof JsonNull) {
            return null;
        }
        if (!(element instanceof JsonObject)) {
            throw new SerializationException("Expected a JSON object for " + cls.getSimpleName() + ", got " + element);
        }
        JsonObject object = (JsonObject) element;
        List<Field> fields = recordFields(cls);
        Object[] args = new Object[fields.size()];
        Class<?>[] types = new Class<?>[fields.size()];
        for (int i = 0; i < args.length; i++) {
            Field field = fields.get(i);
            types[i] = field.getType();
            JsonElement value = object.get(jsonName(field.getName()));
            if (value == null) {
                value = object.get(field.getName());
            }
            args[i] = read(json, value, field.getGenericType());
        }
        try {
            Constructor<?> constructor = cls.getConstructor(types);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new SerializationException("Cannot build " + cls.getName() + ": " + e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(JsonDecoder json, JsonElement value, Type type) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        boolean absent = value == null || value instanceof JsonNull;
        if (raw == int.class || raw == long.class || raw == double.class || raw == boolean.class) {
            if (absent) {
                return raw == boolean.class ? Boolean.FALSE : raw == int.class ? Integer.valueOf(0)
                        : raw == long.class ? (Object) Long.valueOf(0L) : (Object) Double.valueOf(0.0);
            }
        }
        if (List.class.isAssignableFrom(raw)) {
            if (absent) {
                return Collections.emptyList();
            }
            Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List out = new ArrayList();
            for (JsonElement item : JsonElementKt.getJsonArray(value)) {
                out.add(read(json, item, element));
            }
            return out;
        }
        if (absent) {
            return null;
        }
        if (raw == String.class) {
            return JsonElementKt.getJsonPrimitive(value).getContent();
        }
        if (raw == int.class || raw == Integer.class) {
            return JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(value));
        }
        if (raw == long.class || raw == Long.class) {
            return JsonElementKt.getLong(JsonElementKt.getJsonPrimitive(value));
        }
        if (raw == double.class || raw == Double.class) {
            return JsonElementKt.getDouble(JsonElementKt.getJsonPrimitive(value));
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return JsonElementKt.getBoolean(JsonElementKt.getJsonPrimitive(value));
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class) raw, JsonElementKt.getJsonPrimitive(value).getContent());
        }
        if (raw == Map.class) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : JsonElementKt.getJsonObject(value).entrySet()) {
                JsonElement item = entry.getValue();
                out.put(entry.getKey(), item instanceof JsonPrimitive ? ((JsonPrimitive) item).getContent() : item);
            }
            return out;
        }
        if (raw == Object.class || JsonElement.class.isAssignableFrom(raw)) {
            return value;
        }
        KSerializer<Object> own = ownSerializer(raw);
        if (own != null) {
            return json.getJson().decodeFromJsonElement(own, value);
        }
        return readRecord(json, value, raw);
    }

    /** The class's own Companion serializer, unless it is one of these. */
    @SuppressWarnings("unchecked")
    private static KSerializer<Object> ownSerializer(Class<?> cls) {
        try {
            Object companion = cls.getField("Companion").get(null);
            Object serializer = companion.getClass().getMethod("serializer").invoke(companion);
            return serializer instanceof RecordSerializer ? null : (KSerializer<Object>) serializer;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static JsonElement write(JsonEncoder json, Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof String) {
            return JsonElementKt.JsonPrimitive((String) value);
        }
        if (value instanceof Number) {
            return JsonElementKt.JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return JsonElementKt.JsonPrimitive((Boolean) value);
        }
        if (value instanceof Enum) {
            return JsonElementKt.JsonPrimitive(((Enum<?>) value).name());
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof List) {
            List<JsonElement> items = new ArrayList<>();
            for (Object item : (List<?>) value) {
                items.add(write(json, item));
            }
            return new JsonArray(items);
        }
        Map<String, JsonElement> object = new LinkedHashMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                object.put(String.valueOf(entry.getKey()), write(json, entry.getValue()));
            }
            return new JsonObject(object);
        }
        KSerializer<Object> own = ownSerializer(value.getClass());
        if (own != null) {
            return json.getJson().encodeToJsonElement(own, value);
        }
        for (Field field : recordFields(value.getClass())) {
            try {
                object.put(jsonName(field.getName()), write(json, field.get(value)));
            } catch (IllegalAccessException e) {
                throw new SerializationException("Cannot read " + field + ": " + e);
            }
        }
        return new JsonObject(object);
    }
}
