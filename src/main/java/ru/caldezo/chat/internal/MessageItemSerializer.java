/*
 * Converts MessageItem to and from the chat API's JSON object, including the nested sender,
 * author, attachments and transcriptions. fromJson requires id and reads a missing conversation_id
 * or size as 0. It builds sender and author only when their keys hold JSON objects. toJson writes
 * the same keys back and casts each attachment to Attachment. The attachment and attachmentJson
 * helpers handle each attachment with its transcription, so their key names must stay in step for
 * a round trip.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads and writes a chat message as the API sends it: id, conversation_id, direction, state,
 * status, sender_name, sender {name}, author {id, name, avatar_url, initials}, attachments (each id,
 * kind, name, mime_type, size, url, preview_url, duration_seconds, transcription {transcript,
 * summary, is_final}), text, thumb, caption.
 */
public final class MessageItemSerializer extends JsonObjectSerializer<MessageItem> {
    public static final MessageItemSerializer INSTANCE = new MessageItemSerializer();

    private MessageItemSerializer() {
    }

    @Override
    protected MessageItem fromJson(JsonObject json) {
        // Kept boxed because the key may be absent; it becomes parentId, with 0 when it is
        // missing.
        Long conversationId = longValue(json, "conversation_id");
        JsonObject senderJson = object(json, "sender");
        JsonObject authorJson = object(json, "author");
        // The attachments are stored in an untyped list. toJson relies on every element being an
        // Attachment, which this loop guarantees for decoded messages.
        List<Object> attachments = new ArrayList<>();
        for (JsonObject item : objects(json, "attachments")) {
            attachments.add(attachment(item));
        }
        return new MessageItem(
                requiredLong(json, "id"),
                conversationId == null ? 0L : conversationId,
                string(json, "direction"),
                string(json, "state"),
                string(json, "status"),
                string(json, "sender_name"),
                senderJson == null ? null : new Sender(string(senderJson, "name")),
                authorJson == null ? null : new MessageInfo(longValue(authorJson, "id"), string(authorJson, "name"),
                        string(authorJson, "avatar_url"), string(authorJson, "initials")),
                attachments,
                string(json, "text"),
                string(json, "thumb"),
                string(json, "caption"));
    }

    @Override
    protected Map<String, JsonElement> toJson(MessageItem value) {
        List<JsonElement> attachments = new ArrayList<>();
        for (Object item : value.attachments) {
            // Throws ClassCastException if anything other than an Attachment was put into
            // attachments.
            attachments.add(new JsonObject(attachmentJson((Attachment) item)));
        }
        MessageInfo author = value.author;
        return fields(
                "id", value.id,
                "conversation_id", value.parentId,
                "direction", value.direction,
                "state", value.state,
                "status", value.status,
                "sender_name", value.senderName,
                "sender", value.sender == null ? null : new JsonObject(fields("name", value.sender.name)),
                "author", author == null ? null : new JsonObject(fields("id", author.id, "name", author.name,
                        "avatar_url", author.avatarUrl, "initials", author.initials)),
                "attachments", new kotlinx.serialization.json.JsonArray(attachments),
                "text", value.text,
                "thumb", value.thumb,
                "caption", value.caption);
    }

    private static Attachment attachment(JsonObject json) {
        Long size = longValue(json, "size");
        Long duration = longValue(json, "duration_seconds");
        JsonObject transcription = object(json, "transcription");
        // is_final is read as text and becomes a Boolean through Boolean.valueOf. That gives TRUE
        // only for "true" in any letter case and FALSE for other text. When there is no
        // transcription, or string returns null, it stays null.
        String isFinal = transcription == null ? null : string(transcription, "is_final");
        // duration_seconds is narrowed with intValue, so a value beyond int range keeps only its
        // low 32 bits. A missing size becomes 0, while a missing duration stays null.
        return new Attachment(
                string(json, "id"),
                string(json, "kind"),
                string(json, "name"),
                string(json, "mime_type"),
                size == null ? 0L : size,
                string(json, "url"),
                string(json, "preview_url"),
                duration == null ? null : duration.intValue(),
                transcription == null ? null : new Transcription(string(transcription, "transcript"),
                        string(transcription, "summary"), isFinal == null ? null : Boolean.valueOf(isFinal)),
                longValue(json, "value"));
    }

    private static Map<String, JsonElement> attachmentJson(Attachment a) {
        Transcription t = a.transcription;
        return fields(
                "id", a.id,
                "kind", a.kind,
                "name", a.name,
                "mime_type", a.mimeType,
                "size", a.size,
                "url", a.url,
                "preview_url", a.previewUrl,
                "duration_seconds", a.durationSeconds,
                "transcription", t == null ? null : new JsonObject(fields("transcript", t.transcript,
                        "summary", t.summary, "is_final", t.isFinal)),
                "value", a.value);
    }

    /**
     * Returns null both for an absent key and for a value that is not an object, such as a string
     * or JsonNull. Callers therefore treat both cases as missing, without failing.
     */
    private static JsonObject object(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    /**
     * Only id is handled this way. For example, {"text":"hi"} fails with "Field 'id' is required"
     * instead of producing a message with id 0.
     */
    private static long requiredLong(JsonObject json, String name) {
        Long value = longValue(json, name);
        if (value == null) {
            throw new kotlinx.serialization.SerializationException("Field '" + name + "' is required");
        }
        return value;
    }
}
