package ru.caldezo.chat.internal;

/**
 * One channel the customer can be written to from the customer card (WhatsApp, Telegram ...):
 * its id, provider, shown title and the open conversation on it, if any.
 */
public final class CustomerChatChannelUiModel {
    public final String id;
    public final String provider;
    public final String title;
    public final String conversationId;

    public CustomerChatChannelUiModel(String id, String provider, String title, String conversationId) {
        this.id = id;
        this.provider = provider;
        this.title = title;
        this.conversationId = conversationId;
    }

    @Override
    public String toString() {
        return "CustomerChatChannelUiModel(id=" + id + ", provider=" + provider + ", conversationId=" + conversationId + ")";
    }
}
