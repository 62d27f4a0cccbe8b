/*
 * Holds an order chat's open flag, ids, title and message list in final fields. It gives them
 * field-by-field equality, hashing and a text form, so two snapshots with the same contents
 * compare equal.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** The chat with an order's customer as the orders screen shows it. */
public final class ChatContext {
    public final boolean isOpen;
    public final Long chatId;
    public final Long lastMessageId;
    public final String title;
    public final List messages;
    public final Long lastNoteId;

    public ChatContext(boolean isOpen, Long chatId, Long lastMessageId, String title, List messages, Long lastNoteId) {
        this.isOpen = isOpen;
        this.chatId = chatId;
        this.lastMessageId = lastMessageId;
        this.title = title;
        this.messages = messages;
        this.lastNoteId = lastNoteId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes rather than using instanceof. The class is final, so this
        // only rejects null and other types.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        ChatContext that = (ChatContext) other;
        // messages uses List.equals, so two lists match when they hold equal elements in the same
        // order.
        return this.isOpen == that.isOpen
                && Objects.equals(this.chatId, that.chatId)
                && Objects.equals(this.lastMessageId, that.lastMessageId)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.messages, that.messages)
                && Objects.equals(this.lastNoteId, that.lastNoteId);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal contexts always get equal hash
        // codes.
        return Objects.hash(this.isOpen, this.chatId, this.lastMessageId, this.title, this.messages, this.lastNoteId);
    }

    @Override
    public String toString() {
        return "ChatContext(isOpen=" + this.isOpen + ", chatId=" + this.chatId + ", lastMessageId=" + this.lastMessageId + ", title=" + this.title + ", messages=" + this.messages + ", lastNoteId=" + this.lastNoteId + ")";
    }
}
