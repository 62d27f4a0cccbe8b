package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A chat message as the API sends it (text, direction, created_at), read and written by
 * ChatMessageSerializer; a conversation's last message. direction is required; text and createdAt
 * default to null. The same name also stands for a message's author (id, name, avatarUrl,
 * initials: ChatMessageUiModel builds the avatar from them); each form leaves the other's fields null.
 */
public final class MessageInfo {
    public final String text;
    public final String direction;
    public final String createdAt;
    public final Long id;
    public final String name;
    public final String avatarUrl;
    public final String initials;

    /** seen has bit 1 for text, 2 for direction, 4 for created_at; without bit 2 decoding fails. */
    public MessageInfo(int seen, String text, String direction, String createdAt) {
        if ((seen & 2) != 2) {
            // The serial name is the one ChatMessageSerializer gives its descriptor.
            throw new kotlinx.serialization.MissingFieldException("direction", "ru.caldezo.chat.internal.va1");
        }
        this.text = (seen & 1) == 0 ? null : text;
        this.direction = direction;
        this.createdAt = (seen & 4) == 0 ? null : createdAt;
        this.id = null;
        this.name = null;
        this.avatarUrl = null;
        this.initials = null;
    }

    /** The author form: who wrote a message. */
    public MessageInfo(Long id, String name, String avatarUrl, String initials) {
        this.text = null;
        this.direction = null;
        this.createdAt = null;
        this.id = id;
        this.name = name;
        this.avatarUrl = avatarUrl;
        this.initials = initials;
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
        return Objects.equals(text, o.text) && Objects.equals(direction, o.direction) && Objects.equals(createdAt, o.createdAt)
                && Objects.equals(id, o.id) && Objects.equals(name, o.name) && Objects.equals(avatarUrl, o.avatarUrl)
                && Objects.equals(initials, o.initials);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, direction, createdAt, id, name, avatarUrl, initials);
    }

    @Override
    public String toString() {
        return "MessageInfo(text=" + text + ", direction=" + direction + ", createdAt=" + createdAt
                + (id != null || name != null ? ", id=" + id + ", name=" + name + ", avatarUrl=" + avatarUrl + ", initials=" + initials : "") + ')';
    }
}
