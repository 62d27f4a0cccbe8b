/*
 * Carries a thread id and whether the thread is now pinned. The shared Serializer from
 * Companion.serializer converts it to and from a JSON object with keys thread_id and pinned.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Pinned state of a chat thread after pinning or unpinning it. */
public final class ThreadPinResponse {
    public static final Companion Companion = new Companion();
    public final String threadId;
    public final boolean pinned;

    public ThreadPinResponse(String threadId, boolean pinned) {
        this.threadId = threadId;
        this.pinned = pinned;
    }

    @Override
    public String toString() {
        return "ThreadPinResponse(" + "threadId=" + threadId + ", " + "pinned=" + pinned + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        public KSerializer<ThreadPinResponse> serializer() {
            return Serializer.INSTANCE;
        }
    }

    static final class Serializer extends JsonObjectSerializer<ThreadPinResponse> {
        static final Serializer INSTANCE = new Serializer();

        @Override
        protected ThreadPinResponse fromJson(JsonObject json) {
            // thread_id is read with string and pinned with bool, matching the keys toJson writes.
            return new ThreadPinResponse(string(json, "thread_id"), bool(json, "pinned"));
        }

        @Override
        protected Map<String, JsonElement> toJson(ThreadPinResponse value) {
            // fields receives the boolean itself for pinned, not its string form.
            return fields("thread_id", value.threadId, "pinned", value.pinned);
        }
    }
}
