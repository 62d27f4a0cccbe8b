package ru.caldezo.chat.internal;

/**
 * The companion object of Conversation: gives its serializer, as the API layer looks it up.
 */
public final class ConversationCompanion {
    public kotlinx.serialization.KSerializer<Conversation> serializer() {
        return ConversationSerializer.INSTANCE;
    }
}
