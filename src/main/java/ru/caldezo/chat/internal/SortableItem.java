package ru.caldezo.chat.internal;

import java.util.List;

/**
 * A chat message as the message list shows it (ChatMessageUiModel is one): its id, time, sender,
 * text, attachments and delivery status. sortKey() orders items and value() is the numeric id;
 * both are the timestamp, which is the message's server id.
 */
public interface SortableItem {
    String getMessageId();

    Long getTimestamp();

    String getSenderName();

    boolean isIncoming();

    String getText();

    List getAttachments();

    /** The author (a MessageInfo), or null. */
    Object getAuthor();

    /** The author's avatar (an AvatarData), or null. */
    Object getAvatar();

    /** The delivery status (a DeliveryStatus) of an outgoing message, or null. */
    Object getStatus();

    default Comparable sortKey() {
        return getTimestamp();
    }

    default Long value() {
        return getTimestamp();
    }
}
