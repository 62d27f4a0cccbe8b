/*
 * Wraps a backend answer's payload in the {"data": ...} shape and supplies a JSON-only kotlinx
 * serializer for it. A serializer is built for each data type through
 * Companion.serializer(dataSerializer), and ApiServiceFactory finds it that way by reflection for
 * a generic result type. Reading unwraps the data member and decodes it with the data serializer.
 * Writing puts the encoded data back under "data".
 */
package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonObject;

/**
 * The backend's answer shape {"data": ...}: the API interfaces that read `.data` (OrderStatusApi)
 * declare it as their result. Its serializer takes the serializer of data.
 */
public final class ApiEnvelope<T> {
    /**
     * This is a public static field named Companion, so a reflective getField("Companion") lookup
     * followed by serializer(KSerializer) reaches the serializer for ApiEnvelope<T>.
     */
    public static final Companion Companion = new Companion();
    public final T data;

    public ApiEnvelope(T data) {
        this.data = data;
    }

    /** The data, under the name the workers read it by (`.value`). */
    public T getValue() {
        return data;
    }

    @Override
    public String toString() {
        return "ApiEnvelope(data=" + data + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public <T> KSerializer<ApiEnvelope<T>> serializer(KSerializer<T> dataSerializer) {
            return new Serializer<>(dataSerializer);
        }
    }

    static final class Serializer<T> implements KSerializer<ApiEnvelope<T>> {
        private final KSerializer<T> dataSerializer;

        Serializer(KSerializer<T> dataSerializer) {
            this.dataSerializer = dataSerializer;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Reuses JsonObject's descriptor, because both directions handle the envelope only as
            // a whole JSON object element.
            return JsonObject.Companion.serializer().getDescriptor();
        }

        @Override
        public ApiEnvelope<T> deserialize(Decoder decoder) {
            if (!(decoder instanceof JsonDecoder)) {
                throw new SerializationException("This class can be read only from JSON");
            }
            JsonDecoder json = (JsonDecoder) decoder;
            JsonElement element = json.decodeJsonElement();
            // Anything but an object with a data key fails here, and the message carries the
            // element. A bare array or {"error": ...} throws, while {"data": null} is passed on to
            // the data serializer.
            if (!(element instanceof JsonObject) || !((JsonObject) element).containsKey("data")) {
                throw new SerializationException("Expected {\"data\": ...}, got " + element);
            }
            return new ApiEnvelope<>(json.getJson().decodeFromJsonElement(dataSerializer, ((JsonObject) element).get("data")));
        }

        @Override
        public void serialize(Encoder encoder, ApiEnvelope<T> value) {
            if (!(encoder instanceof JsonEncoder)) {
                throw new SerializationException("This class can be written only as JSON");
            }
            JsonEncoder json = (JsonEncoder) encoder;
            // The data is encoded with the encoder's own Json instance, so its configuration also
            // applies inside the envelope.
            JsonElement data = json.getJson().encodeToJsonElement(dataSerializer, value.data);
            json.encodeJsonElement(new JsonObject(java.util.Map.of("data", data)));
        }
    }
}
