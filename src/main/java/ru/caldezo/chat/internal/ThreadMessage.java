/*
 * Holds one message as five strings and converts it to and from a JSON object through Serializer.
 * Companion.serializer hands out that serializer as one shared instance. Both directions use the
 * same keys, so what toJson writes, fromJson reads back.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** One message of a chat thread. */
public final class ThreadMessage {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String threadId;
    public final String author;
    public final String text;
    public final String sentAt;

    public ThreadMessage(String id, String threadId, String author, String text, String sentAt) {
        this.id = id;
        this.threadId = threadId;
        this.author = author;
        this.text = text;
        this.sentAt = sentAt;
    }

    @Override
    public String toString() {
        return "ThreadMessage(" + "id=" + id + ", " + "threadId=" + threadId + ", " + "author=" + author + ", " + "text=" + text + ", " + "sentAt=" + sentAt + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<ThreadMessage> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<ThreadMessage> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected ThreadMessage fromJson(JsonObject json) {
            // The keys thread_id and sent_at are snake_case while the fields are camelCase. Every
            // value is read with string, so sentAt stays the raw JSON string.
            return new ThreadMessage(string(json, "id"), string(json, "thread_id"), string(json, "author"), string(json, "text"), string(json, "sent_at"));
        }

        @Override
        protected Map<String, JsonElement> toJson(ThreadMessage value) {
            // fields takes keys and values in alternating order; these are the same five keys
            // fromJson reads.
            return fields("id", value.id, "thread_id", value.threadId, "author", value.author, "text", value.text, "sent_at", value.sentAt);
        }
    }
}
