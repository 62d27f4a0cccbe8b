package ru.caldezo.chat.internal

import java.io.IOException
import kotlinx.serialization.json.Json

// The order repository's local caches (RemoteSync): the last order list of each store, searched
// when the server can't be reached, and the last assignee state of each store. Both live in the
// cached_orders_snapshots document table, each under its own scope.

/** The Json the order caches are written and read with (unknown keys of older entries are skipped). */
val appJson: Json = Json { ignoreUnknownKeys = true }

/** Document scope of the cached order lists (id: the list's cache key). */
const val ORDER_LISTS_SCOPE = "order-lists"

/** Document scope of the cached assignee states (id: the store key). */
const val ORDER_ASSIGNEES_SCOPE = "order-assignees"

/** One cached order list: when it was stored, its cache key and the list as JSON. */
class OrderListCacheEntry(val updatedAtEpochMs: Long, val key: String, val json: String)

/** One cached assignee state of a store: its store key, the state as JSON and when it was stored. */
class AssigneeCacheEntry(val key: String, val json: String, val updatedAtEpochMs: Long)

/** The cached order lists, one per cache key. */
class OrderListCacheDao(private val database: RoomDatabaseBase) {
    suspend fun upsert(entry: OrderListCacheEntry) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO cached_orders_snapshots (project_scope, id, json, updated_at_epoch_ms) VALUES (?,?,?,?)",
            ORDER_LISTS_SCOPE, entry.key, entry.json, entry.updatedAtEpochMs,
        )
        Unit
    }

    suspend fun get(key: String): OrderListCacheEntry? = database.readSql { db ->
        db.queryRows(
            "SELECT updated_at_epoch_ms, json FROM cached_orders_snapshots WHERE project_scope = ? AND id = ?",
            ORDER_LISTS_SCOPE, key,
        ) { OrderListCacheEntry(it.getLong(0), key, it.getText(1)!!) }.firstOrNull()
    }
}

/** Search over the orders of a project's cached lists (the offline side of order search). */
class OrderSearchIndexDao(private val database: RoomDatabaseBase) {
    /**
     * Up to [limit] cached orders of [projectKey] whose number or customer name contains [query]
     * (ignoring case), or whose customer phone contains [digits]; newest lists first, each order once.
     * A blank query with no digits matches every cached order.
     */
    suspend fun search(projectKey: String, query: String, digits: String?, limit: Int): List<OrderSnapshot> {
        val prefix = "$projectKey:orders:"
        val lists = database.readSql { db ->
            db.queryRows(
                "SELECT json FROM cached_orders_snapshots WHERE project_scope = ? AND substr(id, 1, length(?)) = ? " +
                    "ORDER BY updated_at_epoch_ms DESC",
                ORDER_LISTS_SCOPE, prefix, prefix,
            ) { it.getText(0)!! }
        }
        val needle = query.trim()
        return lists.asSequence()
            .mapNotNull { decodeOrderList(it) }
            .flatMap { it.orders.asSequence() }
            .distinctBy { it.id }
            .filter { order -> matches(order, needle, digits) }
            .take(limit.coerceAtLeast(0))
            .toList()
    }

    private fun matches(order: OrderSnapshot, query: String, digits: String?): Boolean {
        if (query.isEmpty() && digits == null) return true
        val names = listOfNotNull(order.number, order.customer?.name, order.contact?.fullName)
        if (query.isNotEmpty() && names.any { it.contains(query, ignoreCase = true) }) return true
        if (digits == null) return false
        return listOfNotNull(order.customer?.phone, order.contact?.phone)
            .any { phone -> phone.filter(Char::isDigit).contains(digits) }
    }
}

/** The cached assignee states, one per store key. */
class AssigneeCacheDao(private val database: RoomDatabaseBase) {
    suspend fun upsert(entry: AssigneeCacheEntry) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO cached_orders_snapshots (project_scope, id, json, updated_at_epoch_ms) VALUES (?,?,?,?)",
            ORDER_ASSIGNEES_SCOPE, entry.key, entry.json, entry.updatedAtEpochMs,
        )
        Unit
    }

    suspend fun get(key: String): AssigneeCacheEntry? = database.readSql { db ->
        db.queryRows(
            "SELECT json, updated_at_epoch_ms FROM cached_orders_snapshots WHERE project_scope = ? AND id = ?",
            ORDER_ASSIGNEES_SCOPE, key,
        ) { AssigneeCacheEntry(key, it.getText(0)!!, it.getLong(1)) }.firstOrNull()
    }
}

/** The order list a cache entry holds, or null when its JSON can't be read. */
fun decodeOrderList(entry: OrderListCacheEntry): OrderList? = decodeOrderList(entry.json)

private fun decodeOrderList(json: String): OrderList? =
    runCatching { appJson.decodeFromString(OrderList.serializer(), json) }.getOrNull()

/** A cache entry of [state] under [key], stored at [now]. */
fun assigneeCacheEntry(state: Timestamp, key: String, now: Long): AssigneeCacheEntry =
    AssigneeCacheEntry(key, appJson.encodeToString(Timestamp.serializer(), state), now)

/** The digits of a search query (to match phone numbers), or null when it has none. */
fun searchDigits(query: String): String? = query.filter(Char::isDigit).takeIf { it.isNotEmpty() }

/** Local search matches as a search answer (one page holding them all). */
fun toSearchResult(matches: List<OrderSnapshot>): OrderSearchResult = OrderSearchResult(matches, matches.size)

/**
 * Whether a failed call may be answered from the local cache instead: no answer from the network
 * (IOException) or a server-side failure (5xx, 408 timeout). Client errors (4xx) propagate.
 */
fun Throwable.canFallBackToCache(): Boolean =
    this is IOException || (this is HttpException && (code == 408 || code in 500..599))

/** Orders alone as a list (Kotlin callers name the argument; no paging data). */
fun OrderList(orders: List<OrderSnapshot>, page: Int = 0, perPage: Int = 0, total: Int = orders.size): OrderList =
    OrderList(orders, page, perPage, total, null)
