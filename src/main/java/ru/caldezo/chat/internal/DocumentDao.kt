package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.serializer

/**
 * Access to a table that keeps its rows as JSON documents keyed by project scope and id (the
 * caches no code reads column by column). Each DAO of such a table is this interface under its
 * own name; [DocumentDaoImpl] does the work for all of them.
 */
interface DocumentDao {
    /** The database this DAO reads and writes. */
    val database: RoomDatabaseBase

    suspend fun upsert(scope: String, id: String, json: String, updatedAtEpochMs: Long)

    suspend fun get(scope: String, id: String): String?

    suspend fun getAll(scope: String): List<String>

    fun observe(scope: String, id: String): Flow<String?>

    fun observeAll(scope: String): Flow<List<String>>

    suspend fun delete(scope: String, id: String)

    suspend fun clear(scope: String)
}

/**
 * Cached chat messages (cached_messages; a message's scope is its conversation id), and the
 * counts of the queued outgoing ones.
 */
interface MessageSender : DocumentDao {
    companion object {
        /** The HTTP side of this name: see MessageRequests (SuspendingRequest is its frame). */
        @JvmStatic
        fun request(
            owner: MessageSender, startTime: Long, endpoint: String?, token: String?, contentType: String?,
            body: String?, timeoutMillis: Long, continuation: kotlin.coroutines.Continuation<Any?>,
        ): Any? = MessageRequests.request(owner, startTime, endpoint, token, contentType, body, timeoutMillis, continuation)
    }

    /** Queued messages that carry a local file still to be sent. */
    suspend fun countUnsentAttachmentMessages(): Int =
        database.readSql { db -> countRows(db, "SELECT COUNT(*) FROM pending_messages WHERE local_file_path IS NOT NULL") }

    /** Queued messages whose file is already uploaded but not yet linked to a sent message. */
    suspend fun countUnlinkedPendingUploads(): Int =
        database.readSql { db -> countRows(db, "SELECT COUNT(*) FROM pending_messages WHERE media_asset_id IS NOT NULL") }

    /** Queued messages that failed and wait for the user to retry them. */
    suspend fun countRetryableMessages(): Int =
        database.readSql { db -> countRows(db, "SELECT COUNT(*) FROM pending_messages WHERE state = ?", "failed") }

    /**
     * Stores [items] (messages of a @Serializable class) as cached messages of [conversationId],
     * each as its JSON under its "id", replacing a message stored before under the same id.
     */
    suspend fun insertItems(conversationId: String, items: List<Any?>, updatedAtEpochMs: Long) = database.writeSql { db ->
        val json = JsonHolder.json.json
        for (item in items.filterNotNull()) {
            val element = json.encodeToJsonElement(serializer(item.javaClass), item)
            val id = ((element as? JsonObject)?.get("id") as? JsonPrimitive)?.content
                ?: throw IllegalArgumentException("A cached message needs an id: $element")
            db.execute(
                "INSERT OR REPLACE INTO cached_messages (project_scope, id, json, updated_at_epoch_ms) VALUES (?,?,?,?)",
                conversationId, id, element.toString(), updatedAtEpochMs,
            )
        }
    }

    /** Another name of insertItems. */
    suspend fun saveMessages(conversationId: String, items: List<Any?>, updatedAtEpochMs: Long) =
        insertItems(conversationId, items, updatedAtEpochMs)

    /** How many messages of [conversationId] are cached. */
    suspend fun countMessages(conversationId: String): Int = database.readSql { db ->
        countRows(db, "SELECT COUNT(*) FROM cached_messages WHERE project_scope = ?", conversationId)
    }

    /** The chat API that [send] and [upload] go through: by default that of the app this database belongs to. */
    val chatApi: ConversationRemoteApi get() = WorkerUtils.dependencies(database.context).conversationApi

    /**
     * Sends [request] as a message of [conversationId] through [chatApi] (the sending side of this
     * name, PendingMessageSendWorker): the answer's value is the message as stored.
     */
    suspend fun send(conversationId: String, request: SendRequest): ApiEnvelope<MessageItem> =
        chatApi.sendMessage(conversationId, request)

    /** Uploads [file] for the next message of [conversationId]; [kind] (a text part) marks a voice note. */
    suspend fun upload(conversationId: String, file: FilePart, kind: RequestBody?): ApiEnvelope<UploadedAttachment> =
        chatApi.uploadAttachment(conversationId, file, kind?.let { RequestPart(it.mediaType?.toString(), it.bytes) })
}

/** The cached messages DAO under the name the conversation cache uses. */
typealias ChatLocalDao = MessageSender

/** Cached message media (cached_message_media). */
interface MessageSync : DocumentDao

/** Cached conversations (cached_conversations). */
interface ConversationDao : DocumentDao {

    /**
     * Replaces the cached list under scopeKey with the first limit conversations, and keeps each one's
     * latest copy for findLatest. The table lists newest first, so each later item is stored 1 ms
     * older: the snapshot reads back in the list's order.
     */
    suspend fun replaceSnapshot(scopeKey: String, limit: Int, conversations: List<Conversation>, now: Long) {
        clear(scopeKey)
        conversations.take(limit).forEachIndexed { index, conversation ->
            val json = JsonHolder.json.json.encodeToString(ConversationSerializer.INSTANCE, conversation)
            upsert(scopeKey, conversation.id, json, now - index)
            upsert(LATEST_CONVERSATION_SCOPE, conversation.id, json, now)
        }
    }

    /** The cached list under scopeKey, again whenever it changes. */
    fun observeSnapshot(scopeKey: String): Flow<List<CachedConversationRow>> =
        observeAll(scopeKey).map { rows -> rows.map { CachedConversationRow(it) } }

    /** The latest stored copy under the first of ids that has one. */
    suspend fun findLatest(ids: List<String>): CachedConversationRow? {
        for (id in ids) {
            val json = get(LATEST_CONVERSATION_SCOPE, id)
            if (json != null) return CachedConversationRow(json)
        }
        return null
    }

    /** Queued messages with a local file whose conversation is no longer in the cache. */
    suspend fun countOrphanPendingUploads(): Int = database.readSql { db ->
        countRows(
            db,
            "SELECT COUNT(*) FROM pending_messages p WHERE p.local_file_path IS NOT NULL " +
                "AND NOT EXISTS (SELECT 1 FROM cached_conversations c WHERE c.id = p.conversation_id)",
        )
    }
}

/** Chat history sync progress (chat_history_sync_state). */
interface HistorySyncDao : DocumentDao

/** Cached message templates (cached_message_templates). */
interface TemplateDao : DocumentDao

/** The catalog as last loaded, one document per scope and catalog (cached_catalog_snapshots). */
interface CatalogSnapshotDao : DocumentDao

/** Catalog items created locally (local_catalog_items). */
interface CatalogItemDao : DocumentDao

/** Generated catalog images (generated_catalog_images). */
interface CatalogImageDao : DocumentDao

/** Sync state of local entities (entity_sync_state). */
interface FileStateDao : DocumentDao

/** Cached store tables (cached_store_tables). */
interface StoreTableDao : DocumentDao

/** Customers created locally (local_customers). */
interface CustomerDao : DocumentDao

/** Print marks of orders (order_print_marks). */
interface VisitSyncApi : DocumentDao, AnalyticsTracker

/** WhatsApp statuses (wa_statuses). */
interface StatusDao : DocumentDao

/** Generated status images (generated_status_images). */
interface StatusImageDao : DocumentDao

/** Local chat flags (chat_local_flags). */
interface ChatFlagDao : DocumentDao

class DocumentDaoImpl(override val database: RoomDatabaseBase, private val table: String) :
    MessageSender, MessageSync, ConversationDao, HistorySyncDao, TemplateDao, CatalogSnapshotDao, CatalogItemDao,
    CatalogImageDao, FileStateDao, StoreTableDao, CustomerDao, VisitSyncApi, StatusDao, StatusImageDao, ChatFlagDao {

    override suspend fun upsert(scope: String, id: String, json: String, updatedAtEpochMs: Long) = database.writeSql { db ->
        db.execute(
            "INSERT OR REPLACE INTO $table (project_scope, id, json, updated_at_epoch_ms) VALUES (?,?,?,?)",
            scope, id, json, updatedAtEpochMs,
        )
        Unit
    }

    override suspend fun get(scope: String, id: String): String? = database.readSql { db -> one(db, scope, id) }

    override suspend fun getAll(scope: String): List<String> = database.readSql { db -> all(db, scope) }

    override fun observe(scope: String, id: String): Flow<String?> = database.observeQuery(table) { db -> one(db, scope, id) }

    override fun observeAll(scope: String): Flow<List<String>> = database.observeQuery(table) { db -> all(db, scope) }

    override suspend fun delete(scope: String, id: String) = database.writeSql { db ->
        db.execute("DELETE FROM $table WHERE project_scope = ? AND id = ?", scope, id)
        Unit
    }

    override suspend fun clear(scope: String) = database.writeSql { db ->
        db.execute("DELETE FROM $table WHERE project_scope = ?", scope)
        Unit
    }

    private fun one(db: SqlDatabase, scope: String, id: String): String? =
        db.queryRows("SELECT json FROM $table WHERE project_scope = ? AND id = ?", scope, id) { it.getText(0) }.firstOrNull()

    private fun all(db: SqlDatabase, scope: String): List<String> =
        db.queryRows("SELECT json FROM $table WHERE project_scope = ? ORDER BY updated_at_epoch_ms DESC", scope) { it.getText(0) }
}

/** The single number a COUNT query returns. */
internal fun countRows(db: SqlDatabase, sql: String, vararg values: Any?): Int =
    db.queryRows(sql, *values) { it.getLong(0).toInt() }.first()

/** The document scope that keeps the latest copy of each cached conversation. */
const val LATEST_CONVERSATION_SCOPE = "conversation-latest"
