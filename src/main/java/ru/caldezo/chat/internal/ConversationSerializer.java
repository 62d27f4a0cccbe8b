package ru.caldezo.chat.internal;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * The serial shape of Conversation: its 22 elements in constructor order (so element i is
 * presence bit 1 << i of Conversation's deserializing constructor). The first-commit code reads only
 * the descriptor, to name the missing required fields (id, state, customer) when it fails.
 */
public final class ConversationSerializer {
    public static final ConversationSerializer INSTANCE = new ConversationSerializer();
    private static final PluginClassDescriptor descriptor;

    private ConversationSerializer() {
    }

    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginClassDescriptor builder = new PluginClassDescriptor("ru.caldezo.chat.internal.Conversation", null, 22);
        builder.addElement("id", false);
        builder.addElement("state", false);
        builder.addElement("operator_mode", true);
        builder.addElement("ai_enabled", true);
        builder.addElement("channel_ai_enabled", true);
        builder.addElement("unread_count", true);
        builder.addElement("messages_count", true);
        builder.addElement("last_message_at", true);
        builder.addElement("escalated", true);
        builder.addElement("escalation_reason", true);
        builder.addElement("escalation_priority", true);
        builder.addElement("escalated_at", true);
        builder.addElement("escalation_trigger_message_id", true);
        builder.addElement("can_send_messages", true);
        builder.addElement("read_only", true);
        builder.addElement("read_only_reason", true);
        builder.addElement("channel", true);
        builder.addElement("customer", false);
        builder.addElement("last_message", true);
        builder.addElement("assigned_to", true);
        builder.addElement("created_at", true);
        builder.addElement("updated_at", true);
        descriptor = builder;
    }
}
