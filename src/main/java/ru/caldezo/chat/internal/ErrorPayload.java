/*
 * Value holding the backend's error code, read from JSON by a PayloadDeserializer reached through
 * Companion.serializer(), which hands the work to a RecordSerializer over this class; equality and
 * hash go by the code alone, and a null code is allowed.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** The error body the backend sends with a failed call, e.g. {"code": "rate_limited"}. */
public final class ErrorPayload {
    public static final Companion Companion = new Companion();
    public final String code;

    public ErrorPayload(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorPayload && Objects.equals(code, ((ErrorPayload) other).code);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(code);
    }

    @Override
    public String toString() {
        return "ErrorPayload(code=" + code + ")";
    }

    /** Gives the serializer, as ChatUtils2.toApiError looks it up. */
    public static final class Companion {
        /**
         * Built once with the one Companion instance, so every serializer() call returns the same
         * deserializer.
         */
        private final PayloadDeserializer serializer = new PayloadDeserializer();

        public PayloadDeserializer serializer() {
            return serializer;
        }
    }

    /** Reads the payload from JSON; the kotlinx decoder path goes through RecordSerializer. */
    public static final class PayloadDeserializer implements Deserializer<ErrorPayload> {
        /**
         * Created once per PayloadDeserializer, and the descriptor and both deserialize paths all
         * use it, so the descriptor reported matches what is actually read.
         */
        private final KSerializer<ErrorPayload> record = new RecordSerializer<>(ErrorPayload.class);

        @Override
        public SerialDescriptor getDescriptor() {
            return record.getDescriptor();
        }

        @Override
        public ErrorPayload deserialize(Decoder decoder) {
            return record.deserialize(decoder);
        }

        @Override
        public ErrorPayload deserialize(ValueNode decoder) {
            // A ValueNode that is not a kotlinx Decoder is refused with a SerializationException
            // rather than failing on the cast below with a ClassCastException.
            if (!(decoder instanceof Decoder)) {
                throw new kotlinx.serialization.SerializationException("ErrorPayload is read from JSON only");
            }
            return record.deserialize((Decoder) decoder);
        }
    }
}
