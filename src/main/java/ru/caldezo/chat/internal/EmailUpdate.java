/*
 * Carries one e-mail address and converts it to and from a JSON object with a single "email"
 * field. The conversion is done by the nested Serializer, which the Companion hands out as one
 * shared instance.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** The e-mail an order's receipt goes to (OrderStatusApi.updateEmail). */
public final class EmailUpdate {
    public static final Companion Companion = new Companion();
    public final String email;

    public EmailUpdate(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "EmailUpdate(" + "email=" + email + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<EmailUpdate> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<EmailUpdate> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected EmailUpdate fromJson(JsonObject json) {
            // The address comes only from the "email" key, and any other keys are not read.
            return new EmailUpdate(requiredString(json, "email"));
        }

        @Override
        protected Map<String, JsonElement> toJson(EmailUpdate value) {
            // Writes the same single key that fromJson reads, so a value round-trips through JSON.
            return fields("email", value.email);
        }
    }
}
