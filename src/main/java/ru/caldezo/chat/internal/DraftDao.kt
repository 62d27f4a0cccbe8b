/*
 * Keeps orders made offline in the local_order_drafts table, one row per local_order_id, with
 * server_order_id filled in once the server knows the order. DraftDaoImpl sends each change
 * through database.writeSql and each lookup through database.readSql, and every row becomes an
 * OfflineOrderDraft through read. The list queries return drafts oldest first by
 * created_at_epoch_ms. observeAll gives observeQuery the table name and the same all query that
 * getAll runs.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow

/** Orders made offline and their replay state (local_order_drafts). */
interface DraftDao {
    /**
     * Inserts the draft or, through INSERT OR REPLACE, swaps out any row that clashes with it on a
     * unique key of the table.
     */
    suspend fun upsert(draft: OfflineOrderDraft)

    /**
     * Returns null when no row has this local_order_id.
     */
    suspend fun findByClientOrderId(clientOrderId: String): OfflineOrderDraft?

    suspend fun findByRemoteOrderId(remoteOrderId: String): OfflineOrderDraft?

    suspend fun getDraftsByStates(states: List<String>): List<OfflineOrderDraft>

    /**
     * The rows are in the same order as getAll.
     */
    fun observeAll(): Flow<List<OfflineOrderDraft>>

    /** Sets the state and sync error and adds attemptIncrement to the attempt count. */
    suspend fun updateState(clientOrderId: String, state: String, syncError: String?, attemptIncrement: Int, updatedAtEpochMs: Long)

    /**
     * Sets server_order_id for the draft. If no row has clientOrderId, the UPDATE changes nothing.
     */
    suspend fun updateRemoteOrderId(clientOrderId: String, remoteOrderId: String, updatedAtEpochMs: Long)

    /**
     * Records that checkout reached the server. It does not change state or checkout_requested.
     */
    suspend fun markCompletionSynced(clientOrderId: String, updatedAtEpochMs: Long)

    suspend fun deleteByClientOrderId(clientOrderId: String)

    suspend fun getAll(): List<OfflineOrderDraft>

    // The same queries under the names the order repository uses.

    suspend fun get(id: String): OfflineOrderDraft? = findByClientOrderId(id)

    /**
     * findByServerId and delete below only forward to the queries above.
     */
    suspend fun findByServerId(serverId: String): OfflineOrderDraft? = findByRemoteOrderId(serverId)

    suspend fun delete(id: String) = deleteByClientOrderId(id)
}

class DraftDaoImpl(private val database: RoomDatabaseBase) : DraftDao {
    /**
     * The 15 values bind in column order, and several names differ from their columns:
     * remoteOrderId goes to server_order_id, orderItemsJson to synced_items_json,
     * completionRequested to checkout_requested and syncError to error_kind.
     */
    override suspend fun upsert(draft: OfflineOrderDraft) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO local_order_drafts (local_order_id, server_order_id, create_request_json, order_json, " +
                "synced_items_json, checkout_requested, checkout_synced, state, error_kind, attempt_count, " +
                "created_at_epoch_ms, updated_at_epoch_ms, table_intent, desired_table_id, table_allow_sharing) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            draft.clientOrderId, draft.remoteOrderId, draft.createRequestJson, draft.orderJson, draft.orderItemsJson,
            draft.completionRequested, draft.completionSynced, draft.state, draft.syncError, draft.attemptCount,
            draft.createdAtEpochMs, draft.updatedAtEpochMs, draft.tableIntent, draft.desiredTableId,
            draft.tableAllowSharing,
        )
        // Unit makes the lambda's result match the Unit that upsert declares, whatever execute
        // returns.
        Unit
    }

    override suspend fun findByClientOrderId(clientOrderId: String): OfflineOrderDraft? = database.readSql { db ->
        db.queryRows("SELECT * FROM local_order_drafts WHERE local_order_id = ?", clientOrderId, map = ::read).firstOrNull()
    }

    /**
     * LIMIT 1 with no ORDER BY means SQLite picks which row to return when drafts share a server
     * id.
     */
    override suspend fun findByRemoteOrderId(remoteOrderId: String): OfflineOrderDraft? = database.readSql { db ->
        db.queryRows("SELECT * FROM local_order_drafts WHERE server_order_id = ? LIMIT 1", remoteOrderId, map = ::read)
            .firstOrNull()
    }

    /**
     * Builds one placeholder for each state. For example, ["queued", "failed"] gives "?,?" and
     * binds both strings in that order.
     */
    override suspend fun getDraftsByStates(states: List<String>): List<OfflineOrderDraft> = database.readSql { db ->
        val marks = states.joinToString(",") { "?" }
        db.queryRows(
            "SELECT * FROM local_order_drafts WHERE state IN ($marks) ORDER BY created_at_epoch_ms ASC",
            *states.toTypedArray(),
            map = ::read,
        )
    }

    /**
     * getAll and observeAll share all, so both use the same filter and order.
     */
    override suspend fun getAll(): List<OfflineOrderDraft> = database.readSql(::all)

    override fun observeAll(): Flow<List<OfflineOrderDraft>> = database.observeQuery("local_order_drafts", query = ::all)

    private fun all(db: SqlDatabase): List<OfflineOrderDraft> =
        db.queryRows("SELECT * FROM local_order_drafts ORDER BY created_at_epoch_ms ASC", map = ::read)

    /**
     * attempt_count grows by attemptIncrement rather than being set, so 0 keeps the count and 1
     * adds one attempt. A null syncError writes NULL to error_kind.
     */
    override suspend fun updateState(
        clientOrderId: String,
        state: String,
        syncError: String?,
        attemptIncrement: Int,
        updatedAtEpochMs: Long,
    ) = database.writeSql { db ->
        db.execute(
            "UPDATE local_order_drafts SET state = ?, error_kind = ?, attempt_count = attempt_count + ?, " +
                "updated_at_epoch_ms = ? WHERE local_order_id = ?",
            state, syncError, attemptIncrement, updatedAtEpochMs, clientOrderId,
        )
        Unit
    }

    override suspend fun updateRemoteOrderId(clientOrderId: String, remoteOrderId: String, updatedAtEpochMs: Long) =
        database.writeSql { db ->
            db.execute(
                "UPDATE local_order_drafts SET server_order_id = ?, updated_at_epoch_ms = ? WHERE local_order_id = ?",
                remoteOrderId, updatedAtEpochMs, clientOrderId,
            )
            Unit
        }

    override suspend fun markCompletionSynced(clientOrderId: String, updatedAtEpochMs: Long) = database.writeSql { db ->
        db.execute(
            "UPDATE local_order_drafts SET checkout_synced = 1, updated_at_epoch_ms = ? WHERE local_order_id = ?",
            updatedAtEpochMs, clientOrderId,
        )
        Unit
    }

    override suspend fun deleteByClientOrderId(clientOrderId: String) = database.writeSql { db ->
        db.execute("DELETE FROM local_order_drafts WHERE local_order_id = ?", clientOrderId)
        Unit
    }

    /**
     * A NULL in any column read with !! throws NullPointerException. attempt_count is read as a
     * long and narrowed to Int.
     */
    private fun read(row: SqlStatement) = OfflineOrderDraft(
        row.text("local_order_id")!!, row.text("server_order_id"), row.text("create_request_json")!!,
        row.text("order_json")!!, row.text("synced_items_json")!!, row.flag("checkout_requested"),
        row.flag("checkout_synced"), row.text("state")!!, row.text("error_kind"), row.long("attempt_count")!!.toInt(),
        row.long("created_at_epoch_ms")!!, row.long("updated_at_epoch_ms")!!, row.text("table_intent"),
        row.text("desired_table_id"), row.flag("table_allow_sharing"),
    )
}
