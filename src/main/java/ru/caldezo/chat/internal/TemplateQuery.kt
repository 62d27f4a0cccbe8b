package ru.caldezo.chat.internal

/**
 * An observed query of the chat screen's template list, picked by kind: 9 reads the cached message
 * templates stored under one owner key (their JSON, by id).
 */
class TemplateQuery(private val ownerKey: String, private val kind: Int) : (SqlDatabase) -> List<String> {
    override fun invoke(db: SqlDatabase): List<String> = when (kind) {
        9 -> db.queryRows(
            "SELECT json FROM cached_message_templates WHERE project_scope = ? ORDER BY CAST(id AS INTEGER) ASC",
            ownerKey,
        ) { row -> row.text("json")!! }
        else -> throw IllegalArgumentException("Unknown TemplateQuery kind $kind")
    }
}
