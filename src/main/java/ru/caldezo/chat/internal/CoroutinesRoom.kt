package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow

/**
 * Observed queries under the name the view models call them by: the query (run on the
 * database's connection) now and again after every change to one of the named tables.
 */
object CoroutinesRoom {
    @JvmStatic
    fun <R> createFlow(
        database: RoomDatabaseBase,
        inTransaction: Boolean,
        tableNames: Array<String>,
        query: (SqlDatabase) -> R,
    ): Flow<R> = database.observeQuery(*tableNames, inTransaction = inTransaction, query = query)
}
