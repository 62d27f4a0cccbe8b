/*
 * Holds a thread id and its messages, converting the whole response to and from JSON through
 * Serializer. Serializer reuses ThreadMessage's serializer for each element of the messages array.
 * Companion.serializer hands out the one shared Serializer.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.json.JsonArray;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Messages of a chat thread, oldest first. */
public final class ThreadMessagesResponse {
    public static final Companion Companion = new Companion();
    public final String threadId;
    public final List<ThreadMessage> messages;

    public ThreadMessagesResponse(String threadId, List<ThreadMessage> messages) {
        this.threadId = threadId;
        this.messages = messages;
    }

    @Override
    public String toString() {
        return "ThreadMessagesResponse(" + "threadId=" + threadId + ", " + "messages=" + messages + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<ThreadMessagesResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<ThreadMessagesResponse> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected ThreadMessagesResponse fromJson(JsonObject json) {
            // objects yields the messages array as JSON objects, and readList turns each one into
            // a message.
            return new ThreadMessagesResponse(string(json, "thread_id"), readList(objects(json, "messages")));
        }

        @Override
        protected Map<String, JsonElement> toJson(ThreadMessagesResponse value) {
            return fields("thread_id", value.threadId, "messages", writeList(value.messages));
        }

        /**
         * Decodes each object in array order into a new ArrayList, so message order matches the
         * JSON. An empty array gives an empty list.
         */
        private static List<ThreadMessage> readList(List<JsonObject> items) {
            List<ThreadMessage> out = new ArrayList<>();
            for (JsonObject item : items) {
                out.add(ThreadMessage.Serializer.INSTANCE.fromJson(item));
            }
            return out;
        }

        /**
         * The reverse of readList: each message's field map is wrapped in a JsonObject, kept in
         * list order. Writing and then reading returns the messages in the same order.
         */
        private static JsonArray writeList(List<ThreadMessage> items) {
            List<JsonElement> out = new ArrayList<>();
            for (ThreadMessage item : items) {
                out.add(new JsonObject(ThreadMessage.Serializer.INSTANCE.toJson(item)));
            }
            return new JsonArray(out);
        }
    }
}
