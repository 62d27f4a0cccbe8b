/*
 * Models one channel status as the server returns it: nine nullable fields with no equality of
 * their own, mapped to and from snake_case JSON keys. fromJson and toJson use the same key names,
 * so an instance written and read back keeps every field. The Companion hands out the single
 * serializer instance.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** A channel status as the server holds it. */
public final class StatusResponse {
    public static final Companion Companion = new Companion();
    public final String id;
    /**
     * A boxed Long, the only non-string field, so an absent channel id can be held as null.
     */
    public final Long channelId;
    public final String kind;
    public final String text;
    public final String backgroundColor;
    public final String font;
    public final String mediaUrl;
    public final String projectFileId;
    public final String createdAt;

    public StatusResponse(String id, Long channelId, String kind, String text, String backgroundColor, String font, String mediaUrl, String projectFileId, String createdAt) {
        this.id = id;
        this.channelId = channelId;
        this.kind = kind;
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.font = font;
        this.mediaUrl = mediaUrl;
        this.projectFileId = projectFileId;
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        return "StatusResponse(" + "id=" + id + ", " + "channelId=" + channelId + ", " + "kind=" + kind + ", " + "text=" + text + ", " + "backgroundColor=" + backgroundColor + ", " + "font=" + font + ", " + "mediaUrl=" + mediaUrl + ", " + "projectFileId=" + projectFileId + ", " + "createdAt=" + createdAt + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<StatusResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<StatusResponse> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected StatusResponse fromJson(JsonObject json) {
            // The arguments are positional and all but channel_id are strings, so they must follow
            // the constructor order exactly; swapping two keys, say text and font, would still
            // compile and silently fill the wrong fields.
            return new StatusResponse(string(json, "id"), longValue(json, "channel_id"), string(json, "kind"), string(json, "text"), string(json, "background_color"), string(json, "font"), string(json, "media_url"), string(json, "project_file_id"), string(json, "created_at"));
        }

        @Override
        protected Map<String, JsonElement> toJson(StatusResponse value) {
            // Alternating key and value pairs; the keys mirror those fromJson reads, for example
            // createdAt goes out as created_at.
            return fields("id", value.id, "channel_id", value.channelId, "kind", value.kind, "text", value.text, "background_color", value.backgroundColor, "font", value.font, "media_url", value.mediaUrl, "project_file_id", value.projectFileId, "created_at", value.createdAt);
        }
    }
}
