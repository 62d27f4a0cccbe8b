/*
 * Stores offline catalog availability changes as rows of pending_catalog_availability. The
 * implementation runs each write inside the database's writeSql and each read inside readSql.
 * Updates and deletes find a row by project_scope and product_id. getByScope returns a scope's
 * rows with the least recently updated first, and maps each row through readPendingAvailability.
 */
package ru.caldezo.chat.internal

/** Catalog availability changes made offline (pending_catalog_availability). */
interface PendingAvailabilityDao {
    suspend fun upsert(entry: PendingAvailability)

    suspend fun getByScope(scope: String): List<PendingAvailability>

    /** Sets the state and error and adds retryCount to the attempt count. */
    suspend fun updateState(scope: String, productId: String, state: String, lastError: String?, retryCount: Int, updatedAtEpochMs: Long)

    suspend fun deleteEntry(scope: String, productId: String)
}

class PendingAvailabilityDaoImpl(private val database: RoomDatabaseBase) : PendingAvailabilityDao {
    /**
     * INSERT OR REPLACE swaps in the whole row when it clashes with an existing one on a unique
     * key. The entry's attempt count and timestamps therefore overwrite the stored ones rather
     * than adding to them.
     */
    override suspend fun upsert(entry: PendingAvailability) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO pending_catalog_availability (project_scope, product_id, server_available, " +
                "desired_available, state, error_kind, attempt_count, created_at_epoch_ms, updated_at_epoch_ms) " +
                "VALUES (?,?,?,?,?,?,?,?,?)",
            entry.scope, entry.id, entry.serverAvailable, entry.available, entry.state, entry.errorKind,
            entry.attemptCount, entry.createdAtEpochMs, entry.updatedAtEpochMs,
        )
        Unit
    }

    override suspend fun getByScope(scope: String): List<PendingAvailability> = database.readSql { db ->
        db.queryRows(
            "SELECT * FROM pending_catalog_availability WHERE project_scope = ? ORDER BY updated_at_epoch_ms ASC",
            scope,
            map = ::readPendingAvailability,
        )
    }

    /**
     * retryCount is added to the stored attempt_count, not assigned. Passing 1 to a row at 2
     * leaves 3, and passing 0 keeps the count while the state and error change.
     */
    override suspend fun updateState(
        scope: String,
        productId: String,
        state: String,
        lastError: String?,
        retryCount: Int,
        updatedAtEpochMs: Long,
    ) = database.writeSql { db ->
        db.execute(
            "UPDATE pending_catalog_availability SET state = ?, error_kind = ?, attempt_count = attempt_count + ?, " +
                "updated_at_epoch_ms = ? WHERE project_scope = ? AND product_id = ?",
            state, lastError, retryCount, updatedAtEpochMs, scope, productId,
        )
        Unit
    }

    override suspend fun deleteEntry(scope: String, productId: String) = database.writeSql { db ->
        db.execute("DELETE FROM pending_catalog_availability WHERE project_scope = ? AND product_id = ?", scope, productId)
        Unit
    }
}

/** One row of pending_catalog_availability. */
fun readPendingAvailability(row: SqlStatement) = PendingAvailability(
    row.text("project_scope")!!, row.text("product_id")!!, row.flag("server_available"),
    row.flag("desired_available"), row.text("state")!!, row.text("error_kind"),
    row.long("attempt_count")!!.toInt(), row.long("created_at_epoch_ms")!!, row.long("updated_at_epoch_ms")!!,
)
