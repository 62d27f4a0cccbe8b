/*
 * Carries a generation job's state and its image URLs. The nested Serializer maps it to and from a
 * JSON object with the keys job_id, status and images, and the Companion hands that serializer to
 * the API layer.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** State of an image generation job: pending, done or failed, with the image URLs once done. */
public final class ImageGenerationStatus {
    public static final Companion Companion = new Companion();
    public final String jobId;
    public final String state;
    /**
     * Filled from the JSON "images" array.
     */
    public final List<String> imageUrls;

    public ImageGenerationStatus(String jobId, String state, List<String> imageUrls) {
        this.jobId = jobId;
        this.state = state;
        this.imageUrls = imageUrls;
    }

    @Override
    public String toString() {
        return "ImageGenerationStatus(" + "jobId=" + jobId + ", " + "state=" + state + ", " + "imageUrls=" + imageUrls + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<ImageGenerationStatus> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<ImageGenerationStatus> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected ImageGenerationStatus fromJson(JsonObject json) {
            // The JSON key "status" fills state, and the strings of "images" fill imageUrls.
            return new ImageGenerationStatus(string(json, "job_id"), string(json, "status"), strings(json, "images"));
        }

        @Override
        protected Map<String, JsonElement> toJson(ImageGenerationStatus value) {
            // Writes the keys fromJson reads, so the three values survive a write and read back.
            return fields("job_id", value.jobId, "status", value.state, "images", value.imageUrls);
        }
    }
}
