package ru.caldezo.chat.internal

/**
 * An observed query of the conversation view model, picked by kind: 13 reads the cached messages
 * of one conversation (their stored JSON, oldest id first) through the cached-messages DAO.
 */
class MessageQuery(private val key: String, private val kind: Int, private val dao: Any?) : (SqlDatabase) -> List<String> {
    override fun invoke(db: SqlDatabase): List<String> = when (kind) {
        13 -> db.queryRows(
            "SELECT json FROM cached_messages WHERE project_scope = ? ORDER BY CAST(id AS INTEGER) ASC",
            key,
        ) { row -> row.text("json")!! }
        else -> throw IllegalArgumentException("Unknown MessageQuery kind $kind")
    }
}
