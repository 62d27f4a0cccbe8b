/*
 * Immutable pair of a message list and optional conversation meta, with value equality, hashing
 * and a readable toString.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class MessagePage {
    /**
     * Must not be null: hashCode calls messages.hashCode() directly, while meta may be null.
     */
    public final List<MessageItem> messages;
    public final ConversationMeta meta;

    public MessagePage(List messages, ConversationMeta meta) {
        this.messages = messages;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessagePage)) {
            return false;
        }
        MessagePage messagePage = (MessagePage) other;

        return NullSafeEquality.equal(this.messages, messagePage.messages)
                && NullSafeEquality.equal(this.meta, messagePage.meta);

    }

    @Override
    public final int hashCode() {
        // Example: a messages hash of 2 with null meta gives 2*31+0 = 62.
        int hashCode = this.messages.hashCode() * 31;
        ConversationMeta conversationMeta = this.meta;
        int i = 0;
        if (conversationMeta != null) {
            i = conversationMeta.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        List list = this.messages;
        ConversationMeta conversationMeta = this.meta;
        StringBuilder sb = new StringBuilder();
        sb.append("MessagePage(messages=");
        sb.append(list);
        sb.append(", meta=");
        sb.append(conversationMeta);
        sb.append(")");
        return sb.toString();
    }
}
