package ru.caldezo.chat.internal

/**
 * A query without arguments, run on the database connection and picked by kind: 25 lists the ids
 * of the orders marked as printed (order_print_marks).
 */
class SimpleQuery(private val kind: Int) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? = when (kind) {
        25 -> db.queryRows("SELECT id FROM order_print_marks ORDER BY updated_at_epoch_ms ASC") { it.getText(0) }
        else -> throw IllegalArgumentException("No query of kind $kind")
    }
}
