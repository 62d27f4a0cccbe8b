package ru.caldezo.chat.internal

import java.time.Instant
import java.util.UUID

/**
 * The queue of outgoing messages waiting to be sent (rows of pending_messages in the signed-in
 * account's database); PendingMessageSendWorker sends them.
 */
class PendingMessageQueue(val provider: ChatDatabaseProvider) {

    private fun dao(): PendingMessageDao =
        provider.database()?.pendingMessageDao ?: error("No signed-in account database for pending messages.")

    /** Whether a message of the conversation is still waiting or failed to send. */
    suspend fun hasPendingMessages(conversationId: String): Boolean =
        dao().getByConversation(conversationId).isNotEmpty()

    /**
     * Queues a message: the client message id (or a new one) is its idempotency key, so queueing
     * the same message twice keeps one row. An attachment is kept by its content uri. pending_messages
     * has no column for billingLoginId, so it is not kept (the send request carries no such field).
     */
    suspend fun enqueue(
        conversationId: String,
        text: String?,
        billingLoginId: String?,
        clientMessageId: String?,
        replyToMessageId: Long?,
        attachment: Participant?,
    ) {
        val now = System.currentTimeMillis()
        val key = clientMessageId?.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString()
        dao().upsert(
            PendingMessage(
                idempotencyKey = key,
                conversationId = conversationId,
                text = text.orEmpty(),
                replyToMessageId = replyToMessageId,
                mediaAssetId = null,
                filePath = attachment?.uri?.path,
                fileName = attachment?.uri?.lastPathSegment,
                mimeType = null,
                sizeBytes = null,
                mediaKind = null,
                createdAt = Instant.ofEpochMilli(now).toString(),
                state = "queued",
                errorKind = null,
                attemptCount = 0,
                updatedAtEpochMs = now,
            ),
        )
    }
}
