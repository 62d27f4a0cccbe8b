package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * The message a reply refers to, as the composer shows it: its id, the sender's display name, its
 * text and the name of its first attachment.
 */
public final class MessageKey {
    public final long id;
    public final String displayName;
    public final String text;
    public final String attachmentName;

    public MessageKey(long id, String displayName, String text, String attachmentName) {
        this.id = id;
        this.displayName = displayName;
        this.text = text;
        this.attachmentName = attachmentName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageKey)) {
            return false;
        }
        MessageKey o = (MessageKey) other;
        return id == o.id && Objects.equals(displayName, o.displayName) && Objects.equals(text, o.text)
                && Objects.equals(attachmentName, o.attachmentName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, displayName, text, attachmentName);
    }

    @Override
    public String toString() {
        return "MessageKey(id=" + id + ", displayName=" + displayName + ", text=" + text
                + ", attachmentName=" + attachmentName + ")";
    }
}
