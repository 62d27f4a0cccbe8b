package ru.caldezo.chat.internal

/** The send worker's upload progress under the name the conversation view model reads it by. */
typealias PendingQueue = UploadProgressTracker

/**
 * Combines a conversation's queued messages with other live state, picked by kind: 3 merges the
 * pending_messages rows with the send worker's upload progress (by idempotency key): a message
 * whose upload is under way counts as sending again even if its row still says it failed.
 */
class PendingMerger(private val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val rows = first as List<PendingMessage>
            val progress = second as Map<*, *>
            rows.map { row -> if (row.failed && progress.containsKey(row.idempotencyKey)) row.copy(state = "sending") else row }
        }
        else -> throw IllegalArgumentException("Unknown PendingMerger kind $kind")
    }
}
