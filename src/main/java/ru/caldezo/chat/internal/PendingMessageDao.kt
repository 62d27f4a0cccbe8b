/*
 * Persists the outgoing message queue in pending_messages, finding, updating and deleting rows by
 * idempotency key. Writes run through the database's writeSql and one-shot reads through readSql.
 * observeByConversation instead passes the same conversation query to observeQuery, tied to the
 * pending_messages table name. Both conversation reads share byConversation, so they order rows
 * the same way, and read turns every row into a PendingMessage.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow

/** Queued outgoing chat messages (pending_messages). */
interface PendingMessageDao {
    /** The database this DAO reads and writes. */
    val database: RoomDatabaseBase

    suspend fun upsert(message: PendingMessage)

    suspend fun getByKey(idempotencyKey: String): PendingMessage?

    suspend fun getByConversation(conversationId: String): List<PendingMessage>

    fun observeByConversation(conversationId: String): Flow<List<PendingMessage>>

    /** Sets the state and error and adds expectedAttempts to the attempt count. */
    suspend fun updateStatus(id: String, status: String, error: String?, expectedAttempts: Int, now: Long)

    /** Stores the server id of the uploaded attachment. */
    suspend fun markUploaded(idempotencyKey: String, attachmentId: String, now: Long)

    suspend fun removeByKey(idempotencyKey: String)

    suspend fun countProcessingPendingMessages(): Int
}

class PendingMessageDaoImpl(override val database: RoomDatabaseBase) : PendingMessageDao {
    /**
     * INSERT OR REPLACE overwrites a clashing row whole. Upserting an existing key therefore
     * resets its state, error and attempt count to the message's values.
     */
    override suspend fun upsert(message: PendingMessage) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO pending_messages (idempotency_key, conversation_id, text, reply_to_message_id, " +
                "media_asset_id, local_file_path, local_filename, local_mime_type, local_size_bytes, local_media_kind, " +
                "created_at, state, error_kind, attempt_count, updated_at_epoch_ms) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            message.idempotencyKey, message.conversationId, message.text, message.replyToMessageId,
            message.mediaAssetId, message.filePath, message.fileName, message.mimeType, message.sizeBytes,
            message.mediaKind, message.createdAt, message.state, message.errorKind, message.attemptCount,
            message.updatedAtEpochMs,
        )
        Unit
    }

    /**
     * firstOrNull gives null when no row has the key.
     */
    override suspend fun getByKey(idempotencyKey: String): PendingMessage? = database.readSql { db ->
        db.queryRows("SELECT * FROM pending_messages WHERE idempotency_key = ?", idempotencyKey, map = ::read).firstOrNull()
    }

    override suspend fun getByConversation(conversationId: String): List<PendingMessage> =
        database.readSql { db -> byConversation(db, conversationId) }

    override fun observeByConversation(conversationId: String): Flow<List<PendingMessage>> =
        database.observeQuery("pending_messages") { db -> byConversation(db, conversationId) }

    /**
     * Here id is matched against idempotency_key. expectedAttempts is added to attempt_count: a
     * row at 1 updated with 1 ends at 2, while 0 leaves the count unchanged.
     */
    override suspend fun updateStatus(id: String, status: String, error: String?, expectedAttempts: Int, now: Long) =
        database.writeSql { db ->
            db.execute(
                "UPDATE pending_messages SET state = ?, error_kind = ?, attempt_count = attempt_count + ?, " +
                    "updated_at_epoch_ms = ? WHERE idempotency_key = ?",
                status, error, expectedAttempts, now, id,
            )
            Unit
        }

    /**
     * Only media_asset_id and the timestamp change; state and attempt count stay as they were.
     */
    override suspend fun markUploaded(idempotencyKey: String, attachmentId: String, now: Long) = database.writeSql { db ->
        db.execute(
            "UPDATE pending_messages SET media_asset_id = ?, updated_at_epoch_ms = ? WHERE idempotency_key = ?",
            attachmentId, now, idempotencyKey,
        )
        Unit
    }

    override suspend fun removeByKey(idempotencyKey: String) = database.writeSql { db ->
        db.execute("DELETE FROM pending_messages WHERE idempotency_key = ?", idempotencyKey)
        Unit
    }

    /**
     * Counts rows in every conversation whose state is 'queued' or 'sending', so failed rows are
     * left out. COUNT(*) always yields one row, so first() has a row to take.
     */
    override suspend fun countProcessingPendingMessages(): Int = database.readSql { db ->
        db.queryRows("SELECT COUNT(*) FROM pending_messages WHERE state IN ('queued', 'sending')") { it.getLong(0).toInt() }.first()
    }

    /**
     * Sorts created_at as text, then by key, so rows with equal created_at keep a fixed order.
     */
    private fun byConversation(db: SqlDatabase, conversationId: String): List<PendingMessage> =
        db.queryRows(
            "SELECT * FROM pending_messages WHERE conversation_id = ? ORDER BY created_at ASC, idempotency_key ASC",
            conversationId,
            map = ::read,
        )

    /**
     * Columns read with !! are required, and a NULL in any of them throws. attempt_count is
     * narrowed from long to int.
     */
    private fun read(row: SqlStatement) = PendingMessage(
        row.text("idempotency_key")!!, row.text("conversation_id")!!, row.text("text")!!,
        row.long("reply_to_message_id"), row.text("media_asset_id"), row.text("local_file_path"),
        row.text("local_filename"), row.text("local_mime_type"), row.long("local_size_bytes"),
        row.text("local_media_kind"), row.text("created_at")!!, row.text("state")!!, row.text("error_kind"),
        row.long("attempt_count")!!.toInt(), row.long("updated_at_epoch_ms")!!,
    )
}
