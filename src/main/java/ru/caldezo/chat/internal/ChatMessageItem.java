/*
 * Carries one message of an order's chat as an immutable value for the orders screen. Equality,
 * hashing and toString cover all eight fields. The primitive id is always present, while messageId
 * may be null.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** One message of an order's customer chat as the orders screen shows it. */
public final class ChatMessageItem {
    public final long id;
    public final String body;
    public final String author;
    public final String timestamp;
    public final boolean isRead;
    /**
     * Nullable: toString prints "null" for a missing value, and equals matches two missing values.
     */
    public final Long messageId;
    public final boolean isEdited;
    public final boolean isDeleted;

    public ChatMessageItem(long id, String body, String author, String timestamp, boolean isRead, Long messageId,
            boolean isEdited, boolean isDeleted) {
        this.id = id;
        this.body = body;
        this.author = author;
        this.timestamp = timestamp;
        this.isRead = isRead;
        this.messageId = messageId;
        this.isEdited = isEdited;
        this.isDeleted = isDeleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so instanceof acts as an exact class check; a null argument also
        // returns false here.
        if (!(other instanceof ChatMessageItem)) return false;
        ChatMessageItem o = (ChatMessageItem) other;
        // The primitive fields are compared with == first, so a differing id or flag fails before
        // any string comparison. messageId is compared by value with Objects.equals: two boxed
        // Longs of 1000 are equal even when they are distinct objects.
        return id == o.id && isRead == o.isRead && isEdited == o.isEdited && isDeleted == o.isDeleted
                && Objects.equals(body, o.body) && Objects.equals(author, o.author)
                && Objects.equals(timestamp, o.timestamp) && Objects.equals(messageId, o.messageId);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes id and the three flags and hashes all eight fields that equals
        // compares, so equal items always give equal hashes.
        return Objects.hash(id, body, author, timestamp, isRead, messageId, isEdited, isDeleted);
    }

    @Override
    public String toString() {
        return "ChatMessageItem(id=" + id + ", body=" + body + ", author=" + author + ", timestamp=" + timestamp
                + ", isRead=" + isRead + ", messageId=" + messageId + ", isEdited=" + isEdited
                + ", isDeleted=" + isDeleted + ')';
    }
}
