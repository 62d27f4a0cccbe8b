package ru.caldezo.chat.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The body of a backend error response: a machine code (e.g. "invalid_schedule_range") and a
 * message for the user. Read from JSON by Companion.serializer(); other keys are ignored.
 */
public final class ErrorDetails {
    public static final Companion Companion = new Companion();

    public final String code;
    public final String message;

    public ErrorDetails(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The companion object: gives the serializer. */
    public static final class Companion {
        private Companion() {
        }

        public Deserializer<ErrorDetails> serializer() {
            return ErrorDetailsReader.INSTANCE;
        }
    }

    /** Reads the body as a JSON object through kotlinx's own JsonObject serializer and takes code and message from it. */
    private static final class ErrorDetailsReader implements Deserializer<ErrorDetails> {
        static final ErrorDetailsReader INSTANCE = new ErrorDetailsReader();

        @Override
        public SerialDescriptor getDescriptor() {
            return JsonObject.Companion.serializer().getDescriptor();
        }

        /** Only JSON carries an error body: a reader that is no kotlinx decoder is refused. */
        @Override
        public ErrorDetails deserialize(ValueNode node) {
            if (node instanceof Decoder) {
                return deserialize((Decoder) node);
            }
            throw new kotlinx.serialization.SerializationException("ErrorDetails can only be read from JSON");
        }

        @Override
        public ErrorDetails deserialize(Decoder decoder) {
            JsonObject body = JsonObject.Companion.serializer().deserialize(decoder);
            return new ErrorDetails(text(body.get("code")), text(body.get("message")));
        }

        private static String text(JsonElement element) {
            if (element instanceof JsonPrimitive && !(element instanceof JsonNull)) {
                return ((JsonPrimitive) element).getContent();
            }
            return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ErrorDetails && java.util.Objects.equals(((ErrorDetails) other).code, code)
                && java.util.Objects.equals(((ErrorDetails) other).message, message);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(code) * 31 + java.util.Objects.hashCode(message);
    }
}
