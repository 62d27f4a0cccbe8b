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

    private static VectorIcon genericIcon;

    /**
     * The plain glyph a bare icon body draws (its art is not known): a filled circle on the 24×24
     * viewport, built once.
     */
    public static synchronized VectorIcon icon() {
        if (genericIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Generic", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                    false, 96);
            IconPathBuilder path = new IconPathBuilder(2);
            // An octagon close to a circle of radius 8 around the centre.
            path.moveTo(8.7F, 4.0F);
            path.lineTo(15.3F, 4.0F);
            path.lineTo(20.0F, 8.7F);
            path.lineTo(20.0F, 15.3F);
            path.lineTo(15.3F, 20.0F);
            path.lineTo(8.7F, 20.0F);
            path.lineTo(4.0F, 15.3F);
            path.lineTo(4.0F, 8.7F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, 0, new SolidColorBrush(ColorValues.BLACK));
            genericIcon = builder.build();
        }
        return genericIcon;
    }
}
