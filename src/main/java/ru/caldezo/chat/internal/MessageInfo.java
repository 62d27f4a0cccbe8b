package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A chat message as the API sends it (text, direction, created_at), read and written by
 * ChatMessageSerializer; a conversation's last message. direction is required; text and createdAt
 * default to null.
 */
public final class MessageInfo {
    public final String text;
    public final String direction;
    public final String createdAt;

    /** seen has bit 1 for text, 2 for direction, 4 for created_at; without bit 2 decoding fails. */
    public MessageInfo(int seen, String text, String direction, String createdAt) {
        if ((seen & 2) != 2) {
            // The serial name is the one ChatMessageSerializer gives its descriptor.
            throw new kotlinx.serialization.MissingFieldException("direction", "ru.caldezo.chat.internal.va1");
        }
        this.text = (seen & 1) == 0 ? null : text;
        this.direction = direction;
        this.createdAt = (seen & 4) == 0 ? null : createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageInfo)) {
            return false;
        }
        MessageInfo o = (MessageInfo) other;
        return Objects.equals(text, o.text) && direction.equals(o.direction) && Objects.equals(createdAt, o.createdAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, direction, createdAt);
    }

    @Override
    public String toString() {
        return "MessageInfo(text=" + text + ", direction=" + direction + ", createdAt=" + createdAt + ')';
    }
}
