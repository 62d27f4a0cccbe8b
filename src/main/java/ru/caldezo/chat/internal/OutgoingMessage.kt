package ru.caldezo.chat.internal

/**
 * A message written on this device and not yet confirmed by the server, shown after the loaded
 * messages: its client id (the send's idempotency key), conversation, text, type, send state, the
 * media picked with it and the error of a failed send.
 */
data class OutgoingMessage(
    val localId: String,
    val conversationId: String,
    val text: String,
    val type: String,
    val state: MessageState,
    val attachment: MessageMedia? = null,
    val attachments: List<Any> = emptyList(),
    val error: String? = null,
) {
    /** The client id under the name the screen's collectors read. */
    @JvmField val id: String = localId

    /** When a queued message was written (its queue row's createdAt); null for one sent from the screen. */
    @JvmField var createdAt: String? = null

    /** The message a queued one answers. */
    @JvmField var replyToId: Long? = null

    /** The local file queued with the message, its name and MIME type. */
    @JvmField var filePath: String? = null
    @JvmField var fileName: String? = null
    @JvmField var mimeType: String? = null

    /**
     * A message still in the send queue, as the screen shows it: its queue key, conversation, text,
     * creation time, send state, reply target, picked media and queued file. Bit 64 of defaults
     * leaves the picked media at its default (none); the type is "file" with a queued file, else
     * "text".
     */
    constructor(
        id: String,
        conversationId: String,
        text: String,
        createdAt: String?,
        state: MessageState,
        replyToId: Long?,
        attachment: MessageMedia?,
        filePath: String?,
        fileName: String?,
        mimeType: String?,
        defaults: Int,
    ) : this(
        id,
        conversationId,
        text,
        if (filePath != null || fileName != null) "file" else "text",
        state,
        if (defaults and 64 != 0) null else attachment,
    ) {
        this.createdAt = createdAt
        this.replyToId = replyToId
        this.filePath = filePath
        this.fileName = fileName
        this.mimeType = mimeType
    }
}
