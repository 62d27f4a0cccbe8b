package ru.caldezo.chat.internal;

import java.util.List;
import java.util.Objects;

/**
 * A chat message of a conversation: id, the conversation it belongs to (parentId), direction
 * ("in"/"out"), its state and delivery status, sender and author, attachments, text, thumbnail and
 * caption. Field order is the order of copy$default's mask bits (a set bit keeps the value).
 */
public final class MessageItem {
    public static final Companion Companion = new Companion();
    public final long id;
    public final long parentId;
    public final String direction;
    public final String state;
    public final String status;
    public final String senderName;
    public final Sender sender;
    public final MessageInfo author;
    public final List attachments;
    public final String text;
    public final String thumb;
    public final String caption;

    public MessageItem(long id, long parentId, String direction, String state, String status, String senderName,
            Sender sender, MessageInfo author, List attachments, String text, String thumb, String caption) {
        Objects.requireNonNull(attachments);
        this.id = id;
        this.parentId = parentId;
        this.direction = direction;
        this.state = state;
        this.status = status;
        this.senderName = senderName;
        this.sender = sender;
        this.author = author;
        this.attachments = attachments;
        this.text = text;
        this.thumb = thumb;
        this.caption = caption;
    }

    /**
     * A copy with a new state (bit 8), text (bit 512), thumb (bit 1024) and caption (bit 2048);
     * a set bit keeps the message's own value instead. The other fields are always kept.
     */
    public static MessageItem copy$default(MessageItem item, String state, String text, String thumb, String caption, int mask) {
        return new MessageItem(
                item.id,
                item.parentId,
                item.direction,
                (mask & 8) != 0 ? item.state : state,
                item.status,
                item.senderName,
                item.sender,
                item.author,
                item.attachments,
                (mask & 512) != 0 ? item.text : text,
                (mask & 1024) != 0 ? item.thumb : thumb,
                (mask & 2048) != 0 ? item.caption : caption);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageItem)) {
            return false;
        }
        MessageItem o = (MessageItem) other;
        return id == o.id && parentId == o.parentId && Objects.equals(direction, o.direction)
                && Objects.equals(state, o.state) && Objects.equals(status, o.status)
                && Objects.equals(senderName, o.senderName) && Objects.equals(sender, o.sender)
                && Objects.equals(author, o.author) && attachments.equals(o.attachments)
                && Objects.equals(text, o.text) && Objects.equals(thumb, o.thumb) && Objects.equals(caption, o.caption);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, parentId, direction, state, status, senderName, sender, author, attachments, text, thumb, caption);
    }

    @Override
    public String toString() {
        return "MessageItem(id=" + id + ", parentId=" + parentId + ", direction=" + direction + ", state=" + state
                + ", status=" + status + ", senderName=" + senderName + ", sender=" + sender + ", author=" + author
                + ", attachments=" + attachments + ", text=" + text + ", thumb=" + thumb + ", caption=" + caption + ")";
    }

    /** Gives the serializer, as the API layer looks it up. */
    public static final class Companion {
        private Companion() {
        }

        public kotlinx.serialization.KSerializer<MessageItem> serializer() {
            return MessageItemSerializer.INSTANCE;
        }
    }
}
