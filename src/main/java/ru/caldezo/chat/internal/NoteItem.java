/*
 * Immutable value holding one chat message's fields as an order panel entry. equals, hashCode and
 * toString each cover all fifteen fields in declaration order, so any differing field makes two
 * items unequal. getComment exposes body, not text, as the note's comment.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/** A message of an order's customer chat as the order panel lists it (text, author, flags, attachment, position). */
public class NoteItem {
    public final long id;
    public final String body;
    public final String text;
    public final String author;
    public final String timestamp;
    public final boolean isRead;
    /**
     * Boxed, so a message id may be absent as null; equals compares it with Objects.equals.
     */
    public final Long messageId;
    public final boolean isEdited;
    public final boolean isDeleted;
    public final String attachment;
    public final int order;
    public final String label;
    public final boolean visible;
    public final boolean pinned;
    public final boolean primary;

    /**
     * Arguments are stored as given, with no null or range checks; order and the booleans are
     * primitives and cannot be null.
     */
    public NoteItem(long id, String body, String text, String author, String timestamp, boolean isRead, Long messageId, boolean isEdited, boolean isDeleted, String attachment, int order, String label, boolean visible, boolean pinned, boolean primary) {
        this.id = id;
        this.body = body;
        this.text = text;
        this.author = author;
        this.timestamp = timestamp;
        this.isRead = isRead;
        this.messageId = messageId;
        this.isEdited = isEdited;
        this.isDeleted = isDeleted;
        this.attachment = attachment;
        this.order = order;
        this.label = label;
        this.visible = visible;
        this.pinned = pinned;
        this.primary = primary;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact-class check rather than instanceof: since the class is not final, a subclass
        // instance never equals a plain NoteItem, which keeps equals symmetric.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        NoteItem that = (NoteItem) other;
        return this.id == that.id
                && Objects.equals(this.body, that.body)
                && Objects.equals(this.text, that.text)
                && Objects.equals(this.author, that.author)
                && Objects.equals(this.timestamp, that.timestamp)
                && this.isRead == that.isRead
                && Objects.equals(this.messageId, that.messageId)
                && this.isEdited == that.isEdited
                && this.isDeleted == that.isDeleted
                && Objects.equals(this.attachment, that.attachment)
                && this.order == that.order
                && Objects.equals(this.label, that.label)
                && this.visible == that.visible
                && this.pinned == that.pinned
                && this.primary == that.primary;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so items that are equal share a hash code;
        // null strings are accepted by Objects.hash.
        return Objects.hash(this.id, this.body, this.text, this.author, this.timestamp, this.isRead, this.messageId, this.isEdited, this.isDeleted, this.attachment, this.order, this.label, this.visible, this.pinned, this.primary);
    }

    @Override
    public String toString() {
        return "NoteItem(id=" + this.id + ", body=" + this.body + ", text=" + this.text + ", author=" + this.author + ", timestamp=" + this.timestamp + ", isRead=" + this.isRead + ", messageId=" + this.messageId + ", isEdited=" + this.isEdited + ", isDeleted=" + this.isDeleted + ", attachment=" + this.attachment + ", order=" + this.order + ", label=" + this.label + ", visible=" + this.visible + ", pinned=" + this.pinned + ", primary=" + this.primary + ")";
    }

    /** The note's comment, as the order history records it: its body. */
    public String getComment() {
        // Returns body and never reads text, so a note whose body is null yields a null comment
        // even when text is set.
        return this.body;
    }
}
