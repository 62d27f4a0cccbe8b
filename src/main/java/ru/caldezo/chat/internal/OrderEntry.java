package ru.caldezo.chat.internal;

/** A chat message entry under the name the order helpers filter and pick by; {@link NoteItem} holds it all. */
public final class OrderEntry extends NoteItem {
    public static final RecordCompanion<OrderEntry> Companion = new RecordCompanion<>(OrderEntry.class);

    public OrderEntry(long id, String body, String text, String author, String timestamp, boolean isRead, Long messageId,
            boolean isEdited, boolean isDeleted, String attachment, int order, String label, boolean visible, boolean pinned,
            boolean primary) {
        super(id, body, text, author, timestamp, isRead, messageId, isEdited, isDeleted, attachment, order, label, visible, pinned,
                primary);
    }
}
