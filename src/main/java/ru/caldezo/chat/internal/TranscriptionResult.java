/*
 * Models the answer with two nullable fields and maps it to and from JSON through a single
 * Serializer instance, which the Companion returns. The JSON key for the length is duration, not
 * durationSeconds.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of tasks/transcribe_audio: the recognised text and the audio length in seconds. */
public final class TranscriptionResult {
    public static final Companion Companion = new Companion();
    public final String text;
    public final Long durationSeconds;

    public TranscriptionResult(String text, Long durationSeconds) {
        this.text = text;
        this.durationSeconds = durationSeconds;
    }

    @Override
    public String toString() {
        return "TranscriptionResult(" + "text=" + text + ", " + "durationSeconds=" + durationSeconds + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<TranscriptionResult> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Supplies only the two mapping steps. The helpers string, longValue and fields are not
     * defined in this file, so they come from JsonObjectSerializer.
     */
    static final class Serializer extends JsonObjectSerializer<TranscriptionResult> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected TranscriptionResult fromJson(JsonObject json) {
            // The duration key fills durationSeconds, a boxed Long so that it can hold null.
            return new TranscriptionResult(string(json, "text"), longValue(json, "duration"));
        }

        @Override
        protected Map<String, JsonElement> toJson(TranscriptionResult value) {
            return fields("text", value.text, "duration", value.durationSeconds);
        }
    }
}
