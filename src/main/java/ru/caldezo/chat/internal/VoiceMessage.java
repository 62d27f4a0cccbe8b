package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A voice note of a chat message: the message's id and its voice attachment (file url, duration,
 * transcription). The chat session manager processes it; ChatUtils2.VoiceNoteCard shows it.
 */
public final class VoiceMessage {
    public final String messageId;
    public final Attachment attachment;

    public VoiceMessage(String messageId, Attachment attachment) {
        this.messageId = messageId;
        this.attachment = attachment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VoiceMessage && Objects.equals(((VoiceMessage) o).messageId, messageId)
                && Objects.equals(((VoiceMessage) o).attachment, attachment);
    }

    @Override
    public int hashCode() {
        return Objects.hash(messageId, attachment);
    }

    @Override
    public String toString() {
        return "VoiceMessage(messageId=" + messageId + ", attachment=" + attachment + ")";
    }
}
