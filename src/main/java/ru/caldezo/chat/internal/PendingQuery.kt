/*
 * Reads one conversation's queued outgoing messages as PendingMessage values when invoked with a
 * database, and the kind picks the query. Rows come oldest first, and idempotency_key orders rows
 * with equal created_at so the order is stable.
 */
package ru.caldezo.chat.internal

/**
 * An observed query of the conversation view model's outgoing queue, picked by kind: 15 reads the
 * pending_messages rows of one conversation, oldest first.
 */
class PendingQuery(private val conversationId: String, private val kind: Int) : (SqlDatabase) -> List<PendingMessage> {
    /**
     * Only kind 15 is handled. Any other kind throws IllegalArgumentException when invoke runs,
     * not when the object is constructed.
     */
    override fun invoke(db: SqlDatabase): List<PendingMessage> = when (kind) {
        // Columns read with !! throw on NULL, and attempt_count is narrowed from long to Int.
        15 -> db.queryRows(
            "SELECT * FROM pending_messages WHERE conversation_id = ? ORDER BY created_at ASC, idempotency_key ASC",
            conversationId,
        ) { row ->
            PendingMessage(
                row.text("idempotency_key")!!, row.text("conversation_id")!!, row.text("text")!!,
                row.long("reply_to_message_id"), row.text("media_asset_id"), row.text("local_file_path"),
                row.text("local_filename"), row.text("local_mime_type"), row.long("local_size_bytes"),
                row.text("local_media_kind"), row.text("created_at")!!, row.text("state")!!, row.text("error_kind"),
                row.long("attempt_count")!!.toInt(), row.long("updated_at_epoch_ms")!!,
            )
        }
        else -> throw IllegalArgumentException("Unknown PendingQuery kind $kind")
    }
}
