package ru.caldezo.chat.internal;

import kotlinx.serialization.KSerializer;

/** The companion object of ConversationOrderSummary: gives its serializer, as the API layer looks it up. */
public final class OrderSummaryCompanion {
    public KSerializer<ConversationOrderSummary> serializer() {
        return ConversationOrderSummarySerializer.INSTANCE;
    }
}
