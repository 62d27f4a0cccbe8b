/*
 * Describes the chat with an order's customer as a value: an open flag, chat and last-message ids,
 * a title and the message list. equals, hashCode and toString use all five fields.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/** The chat with an order's customer: whether it is open, its ids, title and messages. */
public final class OrderCustomerChatContext {
    public final boolean isOpen;
    /**
     * Boxed, so it may be null. equals and hashCode handle that through Objects.equals and
     * Objects.hash.
     */
    public final Long chatId;
    public final Long lastMessageId;
    public final String title;
    public final List messages;

    public OrderCustomerChatContext(boolean isOpen, Long chatId, Long lastMessageId, String title, List messages) {
        this.isOpen = isOpen;
        this.chatId = chatId;
        this.lastMessageId = lastMessageId;
        this.title = title;
        this.messages = messages;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        OrderCustomerChatContext that = (OrderCustomerChatContext) other;
        // The cheap checks run first. The message list, compared element by element in order, is
        // only walked when every other field already matches.
        return this.isOpen == that.isOpen
                && Objects.equals(this.chatId, that.chatId)
                && Objects.equals(this.lastMessageId, that.lastMessageId)
                && Objects.equals(this.title, that.title)
                && Objects.equals(this.messages, that.messages);
    }

    @Override
    public int hashCode() {
        // Boxes isOpen and reads the whole message list, the same fields equals compares.
        return Objects.hash(this.isOpen, this.chatId, this.lastMessageId, this.title, this.messages);
    }

    @Override
    public String toString() {
        return "OrderCustomerChatContext(isOpen=" + this.isOpen + ", chatId=" + this.chatId + ", lastMessageId=" + this.lastMessageId + ", title=" + this.title + ", messages=" + this.messages + ")";
    }
}
