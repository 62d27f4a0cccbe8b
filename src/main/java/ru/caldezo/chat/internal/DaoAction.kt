package ru.caldezo.chat.internal

/**
 * A write run on the database connection through one DAO, picked by kind: 18 stores a booking
 * file row ([LocalFileEntity]) through the local_appointment_files DAO. Given to
 * runInDatabase, it returns Unit.
 */
class DaoAction(
    private val dao: Any,
    private val kind: Int,
    private val value: Any?,
) : (SqlDatabase) -> Any? {
    override fun invoke(db: SqlDatabase): Any? = when (kind) {
        18 -> (dao as ScreenStateFlow).insertRow(db, value as LocalFileEntity)
        else -> throw IllegalArgumentException("No database action of kind $kind")
    }
}
