@file:JvmName("DatabaseFlows")

package ru.caldezo.chat.internal

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.caldezo.chat.core.local.MonkeyChatDatabase

// Suspending and observing access to a RoomDatabaseBase for the DAOs: reads and writes run on the
// IO dispatcher, writes in a transaction; observed queries run again whenever one of their tables
// reports a change to the database's invalidation tracker.

@Suppress("UNCHECKED_CAST")
suspend fun <R> RoomDatabaseBase.readSql(block: (SqlDatabase) -> R): R =
    withContext(Dispatchers.IO) { perform(true, false) { db: Any? -> block(db as SqlDatabase) } as R }

@Suppress("UNCHECKED_CAST")
suspend fun <R> RoomDatabaseBase.writeSql(block: (SqlDatabase) -> R): R =
    withContext(Dispatchers.IO) { perform(false, true) { db: Any? -> block(db as SqlDatabase) } as R }

/** Emits once at once and again after every change to one of the tables. */
fun RoomDatabaseBase.observeTables(vararg tables: String): Flow<Long> {
    val tracker = invalidationTracker
    tracker.versionOf(*tables)
    return tracker.changes.map { tracker.versionOf(*tables) }.distinctUntilChanged()
}

/**
 * The query's result now and after every change to one of its tables; with [inTransaction] each
 * run reads inside one transaction, so a query over several tables sees them at one moment.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RoomDatabaseBase.observeQuery(vararg tables: String, inTransaction: Boolean = false, query: (SqlDatabase) -> T): Flow<T> =
    observeTables(*tables)
        .map { perform(true, inTransaction) { db: Any? -> query(db as SqlDatabase) } as T }
        .flowOn(Dispatchers.IO)

/** Rows of a query with its values bound in order, each read by map. */
fun <T> SqlDatabase.queryRows(sql: String, vararg values: Any?, map: (SqlStatement) -> T): List<T> {
    val statement = prepare(sql)
    try {
        values.forEachIndexed { index, value -> statement.bindValue(index + 1, value) }
        val rows = ArrayList<T>()
        while (statement.step()) {
            rows.add(map(statement))
        }
        return rows
    } finally {
        statement.close()
    }
}

fun SqlStatement.text(column: String): String? {
    val index = CursorUtils.columnIndexOrThrow(this, column)
    return if (isNull(index)) null else getText(index)
}

fun SqlStatement.long(column: String): Long? {
    val index = CursorUtils.columnIndexOrThrow(this, column)
    return if (isNull(index)) null else getLong(index)
}

fun SqlStatement.flag(column: String): Boolean = (long(column) ?: 0L) != 0L

/** The database of one account key: another name of MonkeyChatDatabase.getInstance. */
fun openDatabase(context: Context, key: Any): MonkeyChatDatabase = MonkeyChatDatabase.getInstance(context, key)

/** DatabaseKt.performBlocking off the caller's thread: runs block on the IO dispatcher. */
suspend fun runInDatabase(database: RoomDatabaseBase, readOnly: Boolean, inTransaction: Boolean, block: (SqlDatabase) -> Any?): Any? =
    withContext(Dispatchers.IO) { DatabaseKt.performBlocking(database, readOnly, inTransaction) { db: Any? -> block(db as SqlDatabase) } }

/** runInDatabase typed by its block: the block's result, run on the IO dispatcher. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> RoomDatabaseBase.queryEntries(readOnly: Boolean, inTransaction: Boolean, block: (SqlDatabase) -> T): T =
    runInDatabase(this, readOnly, inTransaction, block) as T
