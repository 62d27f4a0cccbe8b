/*
 * Pairs a list of conversations with its ConversationMeta as one immutable value, with equals,
 * hashCode and toString built from both fields.
 */
package ru.caldezo.chat.internal;

import java.util.List;

public final class ConversationPage {
    public final List conversations;
    public final ConversationMeta meta;

    public ConversationPage(List conversations, ConversationMeta meta) {
        this.conversations = conversations;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationPage)) {
            return false;
        }
        ConversationPage that = (ConversationPage) other;
        return Equality.areEqual(this.conversations, that.conversations) && Equality.areEqual(this.meta, that.meta);
    }

    @Override
    public final int hashCode() {
        // The conversations hash is scaled by 31 and meta's hash is added, with a null meta adding
        // 0. This matches equals, which compares the same two fields.
        int result = this.conversations.hashCode() * 31;
        ConversationMeta meta = this.meta;
        return result + (meta == null ? 0 : meta.hashCode());
    }

    @Override
    public final String toString() {
        return "ConversationPage(conversations=" + this.conversations + ", meta=" + this.meta + ")";
    }
}
