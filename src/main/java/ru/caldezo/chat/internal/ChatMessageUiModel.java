/*
 * Adapts a server MessageItem into the item shape the chat UI sorts and renders. The constructor
 * derives every field once: an id prefixed with "server-", the raw id reused as the timestamp,
 * attachments converted one by one to media items, an avatar built from the author, and a delivery
 * status for outgoing messages only. Equality and hash code look only at the wrapped message, so
 * two models built from equal messages are interchangeable.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;

public final class ChatMessageUiModel implements SortableItem
{
    public final MessageItem message;
    public final String messageId;
    public final long timestamp;
    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }
    
    public final String senderName;
    public final boolean isIncoming;
    
    @Override
    public final boolean isIncoming() {
        return this.isIncoming;
    }
    
    public final String text;
    public final ArrayList attachments;
    
    public final MessageInfo author;
    @Override
    public final MessageInfo getAuthor() {
        return this.author;
    }
    
    public final AvatarData avatar;
    @Override
    public final AvatarData getAvatar() {
        return this.avatar;
    }
    
    public final DeliveryStatus status;
    @Override
    public final DeliveryStatus getStatus() {
        return this.status;
    }
    
    @Override
    public final ArrayList getAttachments() {
        return this.attachments;
    }
    
    @Override
    public final String getSenderName() {
        return this.senderName;
    }
    
    @Override
    public final String getMessageId() {
        return this.messageId;
    }
    
    @Override
    public final String getText() {
        return this.text;
    }
    
    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessageUiModel)) {
            return false;
        }
        final ChatMessageUiModel chatMessageUiModel = (ChatMessageUiModel)o;
        return NullSafeEquality.areEqual(this.message, chatMessageUiModel.message);
    }
    
    @Override
    public final String toString() {
        return "ServerChatMessageUiModel(message=" + this.message + ")";
    }
    
    public ChatMessageUiModel(final MessageItem message) {
        super();
        this.message = message;
        final long id = message.id;
        this.messageId = TextConcat.withPrefix(id, "server-");
        // The numeric id doubles as the sort timestamp, so sorting by timestamp orders messages by
        // id; id 42 gives messageId "server-42" and timestamp 42.
        this.timestamp = id;
        this.senderName = message.senderName;
        // Only the exact direction "in" counts as incoming; null or any other value, including
        // "out", gives false.
        this.isIncoming = NullSafeEquality.areEqual(message.direction, "in");
        this.text = message.text;
        // The list is pre-sized from the source attachments and filled in their order, so each
        // media item sits at the same index as its source attachment.
        this.attachments = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(message.attachments, 10));
        final Iterable list = message.attachments;
        for (final Object next : list) {
            this.attachments.add(ChatUtils3.toMediaItem((Attachment)next));
        }
        final MessageItem message2 = this.message;
        this.author = message2.author;
        MessageInfo author = this.author;
        AvatarData avatar = null;
        // With no author there is no avatar; otherwise the avatar copies id, name, avatar URL and
        // initials from the author.
        if (author != null) {
            avatar = new AvatarData(author.id, author.name, author.avatarUrl, author.initials);
        }
        this.avatar = avatar;
        DeliveryStatus status = null;
        // Only outgoing messages carry a delivery status
        if (NullSafeEquality.areEqual(this.message.direction, "out")) {
            final String deliveryState = this.message.status;
            DeliveryStatus.Companion.getClass();
            if (deliveryState != null) {
                // Worked example: "pending" and "queued" both show as Sent, and "error" shows as
                // Failed; an unknown string or a null status leaves status null, as does every
                // incoming message.
                switch (deliveryState) {
                    case "failed":
                    case "error":
                        status = DeliveryStatus.Failed;
                        break;
                    case "queued":
                    case "pending":
                    case "sent":
                        status = DeliveryStatus.Sent;
                        break;
                    case "delivered":
                        status = DeliveryStatus.Delivered;
                        break;
                    case "read":
                        status = DeliveryStatus.Read;
                        break;
                    default:
                        break;
                }
            }
        }
        this.status = status;
    }
}
