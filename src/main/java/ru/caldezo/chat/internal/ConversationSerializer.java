/*
 * Maps a Conversation to and from the API's JSON object by hand while exposing a plugin-style
 * descriptor. Reading first builds a presence mask over the 22 top-level names. It then pulls each
 * value with the typed helpers and passes mask and values to Conversation's constructor, which
 * uses the mask, not null, to tell absent fields apart. Writing emits the same names, nesting
 * customer and last_message as objects and channel and assigned_to as empty objects.
 */
package ru.caldezo.chat.internal;

import java.util.Map;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads and writes a Conversation as the API sends it. Its descriptor lists the 22 elements in
 * constructor order, so element i is presence bit 1 << i of Conversation's deserializing
 * constructor, which gives absent fields their defaults and names the missing required ones (id,
 * state, customer) through this descriptor. customer is read as {id}, last_message in
 * MessageInfo's shape (text, direction, created_at); channel and assigned_to only by presence,
 * since nothing reads their members yet.
 */
public final class ConversationSerializer extends JsonObjectSerializer<Conversation> {
    public static final ConversationSerializer INSTANCE = new ConversationSerializer();
    private static final String[] NAMES = {
            "id", "state", "operator_mode", "ai_enabled", "channel_ai_enabled", "unread_count", "messages_count",
            "last_message_at", "escalated", "escalation_reason", "escalation_priority", "escalated_at",
            "escalation_trigger_message_id", "can_send_messages", "read_only", "read_only_reason", "channel",
            "customer", "last_message", "assigned_to", "created_at", "updated_at"};
    private static final PluginClassDescriptor descriptor;

    private ConversationSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    protected Conversation fromJson(JsonObject json) {
        int mask = 0;
        for (int i = 0; i < NAMES.length; i++) {
            JsonElement element = json.get(NAMES[i]);
            // A key holding JSON null counts as absent, so its bit stays clear just as if the key
            // were missing. Example: {"id":"a","state":"open","customer":{"id":"c"}} sets bits 0,
            // 1 and 17, giving mask 131075.
            if (element != null && !(element instanceof kotlinx.serialization.json.JsonNull)) {
                mask |= 1 << i;
            }
        }
        JsonObject customer = object(json, "customer");
        JsonObject lastMessage = object(json, "last_message");
        // unread_count and messages_count are read as Long and narrowed. When missing they are
        // passed as 0, and their clear bit leaves the default to the constructor.
        Long unread = longValue(json, "unread_count");
        Long count = longValue(json, "messages_count");
        int lastMessageSeen = 0;
        if (lastMessage != null) {
            // Here containsKey decides, so unlike the top-level mask, a key present with null
            // still sets its bit. {"text":"hi"} alone gives 1, and all three keys give 7.
            lastMessageSeen = (lastMessage.containsKey("text") ? 1 : 0) | (lastMessage.containsKey("direction") ? 2 : 0)
                    | (lastMessage.containsKey("created_at") ? 4 : 0);
        }
        // channel and assigned_to become empty marker instances whenever an object is present.
        // object() turns any non-object value, including an array, into null.
        return new Conversation(
                mask,
                string(json, "id"),
                string(json, "state"),
                string(json, "operator_mode"),
                bool(json, "ai_enabled"),
                bool(json, "channel_ai_enabled"),
                unread == null ? 0 : unread.intValue(),
                count == null ? 0 : count.intValue(),
                string(json, "last_message_at"),
                bool(json, "escalated"),
                string(json, "escalation_reason"),
                string(json, "escalation_priority"),
                string(json, "escalated_at"),
                longValue(json, "escalation_trigger_message_id"),
                bool(json, "can_send_messages"),
                bool(json, "read_only"),
                string(json, "read_only_reason"),
                object(json, "channel") == null ? null : new ChannelInfo(),
                customer == null ? null : new CustomerInfo(string(customer, "id")),
                lastMessage == null ? null : new MessageInfo(lastMessageSeen, string(lastMessage, "text"),
                        string(lastMessage, "direction"), string(lastMessage, "created_at")),
                object(json, "assigned_to") == null ? null : new AssignedOperator(),
                string(json, "created_at"),
                string(json, "updated_at"));
    }

    @Override
    protected Map<String, JsonElement> toJson(Conversation c) {
        MessageInfo last = c.lastMessage;
        // Nested objects are rebuilt with only the members this class reads, so any other customer
        // or last-message fields from the server are not written back.
        return fields(
                "id", c.id, "state", c.state, "operator_mode", c.operatorMode, "ai_enabled", c.aiEnabled,
                "channel_ai_enabled", c.channelAiEnabled, "unread_count", c.unreadCount,
                "messages_count", c.messagesCount, "last_message_at", c.lastMessageAt, "escalated", c.escalated,
                "escalation_reason", c.escalationReason, "escalation_priority", c.escalationPriority,
                "escalated_at", c.escalatedAt, "escalation_trigger_message_id", c.escalationTriggerMessageId,
                "can_send_messages", c.canSendMessages, "read_only", c.readOnly, "read_only_reason", c.readOnlyReason,
                "channel", c.channel == null ? null : new JsonObject(fields()),
                "customer", c.customer == null ? null : new JsonObject(fields("id", c.customer.id)),
                "last_message", last == null ? null : new JsonObject(fields("text", last.text,
                        "direction", last.direction, "created_at", last.createdAt)),
                "assigned_to", c.assignedTo == null ? null : new JsonObject(fields()),
                "created_at", c.createdAt, "updated_at", c.updatedAt);
    }

    private static JsonObject object(JsonObject json, String name) {
        JsonElement element = json.get(name);
        // Anything that is not an object, JsonNull or a primitive alike, gives null, so callers
        // need only one null check.
        return element instanceof JsonObject ? (JsonObject) element : null;
    }

    static {
        // The descriptor is built in a static block placed after INSTANCE, with null in the
        // serializer slot; the loop's second argument is the optional flag.
        PluginClassDescriptor builder = new PluginClassDescriptor("ru.caldezo.chat.internal.Conversation", null, NAMES.length);
        for (int i = 0; i < NAMES.length; i++) {
            // id, state and customer (bits 0, 1 and 17) are the required elements.
            builder.addElement(NAMES[i], i != 0 && i != 1 && i != 17);
        }
        descriptor = builder;
    }
}
