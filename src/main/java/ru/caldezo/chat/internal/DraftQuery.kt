package ru.caldezo.chat.internal

/**
 * The queued catalog availability changes whose state is one of [states], as the sync worker
 * builds the query: [sql] has one placeholder per state, then a LIMIT placeholder that takes
 * [limit] (the entries handled in one run).
 */
class DraftQuery(
    private val sql: String,
    private val states: List<String>,
    private val stateCount: Int,
    private val limit: Int,
) : (SqlDatabase) -> List<PendingAvailability> {
    override fun invoke(db: SqlDatabase): List<PendingAvailability> {
        val values = ArrayList<Any?>(stateCount + 1)
        values.addAll(states)
        values.add(limit)
        return db.queryRows(sql, *values.toTypedArray(), map = ::readPendingAvailability)
    }
}
