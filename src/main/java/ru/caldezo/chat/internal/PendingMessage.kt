package ru.caldezo.chat.internal

/**
 * A queued outgoing chat message (a row of pending_messages), kept until the server accepted it.
 * id, replyToId and failed are the names the chat screen reads; body, name, size, kind and
 * remoteAttachmentId the names the send worker reads.
 */
data class PendingMessage(
    @JvmField val idempotencyKey: String,
    @JvmField val conversationId: String,
    @JvmField val text: String,
    @JvmField val replyToMessageId: Long?,
    @JvmField val mediaAssetId: String?,
    @JvmField val filePath: String?,
    @JvmField val fileName: String?,
    @JvmField val mimeType: String?,
    @JvmField val sizeBytes: Long?,
    @JvmField val mediaKind: String?,
    @JvmField val createdAt: String,
    @JvmField val state: String,
    @JvmField val errorKind: String?,
    @JvmField val attemptCount: Int,
    @JvmField val updatedAtEpochMs: Long,
) {
    @JvmField val id: String = idempotencyKey
    @JvmField val replyToId: Long? = replyToMessageId
    @JvmField val failed: Boolean = state == "failed"

    val body: String get() = text
    val name: String? get() = fileName
    val size: Long? get() = sizeBytes
    val kind: String? get() = mediaKind
    val remoteAttachmentId: String? get() = mediaAssetId
}
