package ru.caldezo.chat.internal;

/**
 * Chat helpers of the app area. toMediaItem turns a message attachment from the server into the
 * file row the message list shows (an AttachmentItem), as the task details and the chat edit do.
 */
public final class ChatUtils3 {
    private ChatUtils3() {
    }

    /**
     * The attachment as a file row keyed by its id, keeping size, MIME type, url and preview url;
     * a missing name shows as "файл".
     */
    public static AttachmentItem toMediaItem(Attachment attachment) {
        String name = attachment.name;
        return new AttachmentItem(attachment.size, attachment.id, name == null ? "файл" : name,
                attachment.mimeType, attachment.url, attachment.previewUrl);
    }
}
