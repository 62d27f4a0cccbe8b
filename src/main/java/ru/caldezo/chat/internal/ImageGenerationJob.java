/*
 * Carries the reply to an image generation request: a job id and its state. The nested Serializer
 * maps it to and from a JSON object, and the Companion hands that serializer to the API layer.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Answer of statuses/generate_image: the id of the started generation job and its state. */
public final class ImageGenerationJob {
    /**
     * The API layer gets the serializer through this instance.
     */
    public static final Companion Companion = new Companion();
    public final String jobId;
    public final String state;

    public ImageGenerationJob(String jobId, String state) {
        this.jobId = jobId;
        this.state = state;
    }

    @Override
    public String toString() {
        return "ImageGenerationJob(" + "jobId=" + jobId + ", " + "state=" + state + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<ImageGenerationJob> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<ImageGenerationJob> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected ImageGenerationJob fromJson(JsonObject json) {
            // The JSON key "status" fills state, and "job_id" fills jobId.
            return new ImageGenerationJob(string(json, "job_id"), string(json, "status"));
        }

        @Override
        protected Map<String, JsonElement> toJson(ImageGenerationJob value) {
            // Writes the same two keys fromJson reads, so a job written and read back keeps both
            // values.
            return fields("job_id", value.jobId, "status", value.state);
        }
    }
}
