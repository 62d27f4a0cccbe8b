/*
 * Reads and writes a conversation's sync progress as one row of conversation_sync_state through
 * the database's write and read helpers. upsert writes every column of the entity in one
 * statement; get maps the matching row back to an entity or returns null.
 */
package ru.caldezo.chat.internal

/** How far each conversation's local message cache is synced (conversation_sync_state). */
interface SyncStateDao {
    suspend fun upsert(state: ConversationSyncStateEntity)

    suspend fun get(conversationId: String): ConversationSyncStateEntity?
}

class SyncStateDaoImpl(private val database: RoomDatabaseBase) : SyncStateDao {
    /**
     * INSERT OR REPLACE makes SQLite delete any row that conflicts on a unique key before
     * inserting, so a repeat save overwrites rather than fails.
     */
    override suspend fun upsert(state: ConversationSyncStateEntity) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO conversation_sync_state (conversation_id, oldest_synced_message_id, " +
                "newest_synced_message_id, fully_synced, last_synced_at_epoch_ms, last_attempt_at_epoch_ms, sync_error, " +
                "last_conversation_activity_at, history_window_days, priority, updated_at_epoch_ms) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
            state.conversationId, state.oldestSyncedMessageId, state.newestSyncedMessageId, state.fullySynced,
            state.lastSyncedAtEpochMs, state.lastAttemptAtEpochMs, state.syncError, state.lastConversationActivityAt,
            state.historyWindowDays, state.priority, state.updatedAtEpochMs,
        )
        // The lambda ends on Unit so upsert returns Unit, as the interface declares.
        Unit
    }

    /**
     * firstOrNull yields null when no row matches; history_window_days, priority and
     * updated_at_epoch_ms are asserted non-null, so a NULL there throws NullPointerException,
     * while the other columns may be null.
     */
    override suspend fun get(conversationId: String): ConversationSyncStateEntity? = database.readSql { db ->
        db.queryRows("SELECT * FROM conversation_sync_state WHERE conversation_id = ?", conversationId) { row ->
            ConversationSyncStateEntity(
                row.text("conversation_id"), row.long("oldest_synced_message_id"), row.long("newest_synced_message_id"),
                row.flag("fully_synced"), row.long("last_synced_at_epoch_ms"), row.long("last_attempt_at_epoch_ms"),
                row.text("sync_error"), row.text("last_conversation_activity_at"), row.long("history_window_days")!!.toInt(),
                row.long("priority")!!.toInt(), row.long("updated_at_epoch_ms")!!,
            )
        }.firstOrNull()
    }
}
