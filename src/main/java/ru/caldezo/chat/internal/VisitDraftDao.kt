/*
 * Keeps offline visit drafts in the local_visit_drafts table. VisitDraftDaoImpl runs each
 * VisitDraftDao call as one SQL statement: writes go through database.writeSql and the read
 * through database.readSql. Updates and the delete find their row by local_id.
 */
package ru.caldezo.chat.internal

/** Visits recorded offline (local_visit_drafts). */
interface VisitDraftDao {
    suspend fun upsert(draft: LocalVisitDraft)

    suspend fun getDraftsByStates(states: List<String>): List<LocalVisitDraft>

    /** Sets the state and error and adds attemptIncrement to the attempt count. */
    suspend fun updateState(id: String, state: String, errorType: String?, attemptIncrement: Int, updatedAtEpochMs: Long)

    suspend fun updateCustomerId(id: String, customerId: String, updatedAtEpochMs: Long)

    suspend fun deleteById(id: String)
}

class VisitDraftDaoImpl(private val database: RoomDatabaseBase) : VisitDraftDao {
    /**
     * INSERT OR REPLACE writes all nine columns. SQLite first drops any row that clashes on a
     * unique key, so one call both adds and overwrites.
     */
    override suspend fun upsert(draft: LocalVisitDraft) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO local_visit_drafts (local_id, customer_id, request_json, customer_json, state, " +
                "error_kind, attempt_count, created_at_epoch_ms, updated_at_epoch_ms) VALUES (?,?,?,?,?,?,?,?,?)",
            draft.id, draft.customerId, draft.requestJson, draft.customerJson, draft.state, draft.errorKind,
            draft.attemptCount, draft.createdAtEpochMs, draft.updatedAtEpochMs,
        )
        // Ending the lambda in Unit makes each write return Unit, whatever execute yields.
        Unit
    }

    /**
     * There is one ? per state: two states give IN (?,?), bound in order, and rows come oldest
     * created first. A NULL in any column read with !! throws.
     */
    override suspend fun getDraftsByStates(states: List<String>): List<LocalVisitDraft> = database.readSql { db ->
        val marks = states.joinToString(",") { "?" }
        db.queryRows(
            "SELECT * FROM local_visit_drafts WHERE state IN ($marks) ORDER BY created_at_epoch_ms ASC",
            *states.toTypedArray(),
        ) { row ->
            LocalVisitDraft(
                row.text("local_id")!!, row.text("customer_id"), row.text("request_json")!!, row.text("customer_json"),
                row.text("state")!!, row.text("error_kind"), row.long("attempt_count")!!.toInt(),
                row.long("created_at_epoch_ms")!!, row.long("updated_at_epoch_ms")!!,
            )
        }
    }

    /**
     * attempt_count grows in SQL: a count of 2 becomes 3 with attemptIncrement 1 and stays 2 with
     * 0. A null errorType clears error_kind.
     */
    override suspend fun updateState(id: String, state: String, errorType: String?, attemptIncrement: Int, updatedAtEpochMs: Long) =
        database.writeSql { db ->
            db.execute(
                "UPDATE local_visit_drafts SET state = ?, error_kind = ?, attempt_count = attempt_count + ?, " +
                    "updated_at_epoch_ms = ? WHERE local_id = ?",
                state, errorType, attemptIncrement, updatedAtEpochMs, id,
            )
            Unit
        }

    /**
     * A local_id that matches no row changes nothing, and the same holds for deleteById.
     */
    override suspend fun updateCustomerId(id: String, customerId: String, updatedAtEpochMs: Long) = database.writeSql { db ->
        db.execute(
            "UPDATE local_visit_drafts SET customer_id = ?, updated_at_epoch_ms = ? WHERE local_id = ?",
            customerId, updatedAtEpochMs, id,
        )
        Unit
    }

    override suspend fun deleteById(id: String) = database.writeSql { db ->
        db.execute("DELETE FROM local_visit_drafts WHERE local_id = ?", id)
        Unit
    }
}
