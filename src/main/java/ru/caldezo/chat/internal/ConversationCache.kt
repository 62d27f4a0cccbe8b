/*
 * Keeps conversations and first message pages in memory for a short time in front of a remote API,
 * and copies fetched data into a per-account local database when one is open. Each read checks an
 * in-memory map under one lock, then calls the remote API, then stores the result in the map and
 * the database. getConversation falls back to the stored copy on transient failures. Both maps
 * belong to one owner account: each locked access first clears them if the provider reports a
 * different owner, and results fetched for another owner are not kept. Ids are normalized first,
 * so "conv_42" and "42" share one entry.
 */
package ru.caldezo.chat.internal

import java.io.IOException
import java.time.Clock
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ConversationCache (
    private val remoteApi: ConversationRemoteApi,
    private val pendingQueue: PendingMessageQueue?,
    private val databaseProvider: ChatDatabaseProvider?,
) {
    /**
     * Keyed by normalized id. mutableMapOf keeps insertion order, which the trim functions use to
     * find the eldest entry. Re-putting an existing key keeps its original position.
     */
    private val conversationCache = mutableMapOf<String, CacheEntry<Conversation>>()
    /**
     * Holds only first pages requested with no paging session and the default limit, keyed by
     * normalized conversation id.
     */
    private val conversationListCache = mutableMapOf<String, CacheEntry<MessagePage>>()
    private val clock: Clock = Clock.systemUTC()
    /**
     * One monitor guards both maps and cachedOwnerId. The suspend network and database calls run
     * outside it.
     */
    private val lock = Any()
    /**
     * Starts null, so while no owner is reported the caches are not cleared. The first non-null
     * owner clears them.
     */
    private var cachedOwnerId: Long? = null

    suspend fun submitFeedback(externalKey: String, comment: String, rating: Int) =
        remoteApi.sendFeedback(normalizeConversationId(externalKey), FeedbackRequest(comment, rating)).data

    suspend fun getConversation(
        externalKey: String,
        bypassCache: Boolean,
    ): Conversation {
        val key = normalizeConversationId(externalKey)
        if (!bypassCache) {
            synchronized(lock) {
                resetIfOwnerChanged()
                val cached = conversationCache[key]
                // The TTL check is inclusive: an entry created at 1000 ms is still returned at
                // 31000 ms and missed from 31001 ms.
                if (cached != null && clock.millis() - cached.createdAt <= CONVERSATION_CACHE_TTL_MILLIS) {
                    return cached.value
                }
            }
        }
        // The session is captured before the request, so the result is tagged with the owner that
        // was current when the fetch began.
        val session = databaseProvider?.currentSession()
        // runCatching also catches CancellationException. It is not in the retryable set below, so
        // it is rethrown unchanged.
        val result = runCatching { remoteApi.getConversation(key).data }
        val error = result.exceptionOrNull()
        if (error == null) {
            val conversation = result.getOrThrow()
            cacheConversation(conversation, session?.ownerAccountId)
            return conversation
        }
        // Network failures, server errors and rate limiting fall back to the locally cached copy.
        val retryable = error is IOException ||
            (error is HttpStatusException && (error.code in 500..599 || error.code == 429))
        if (!retryable) throw error
        // The raw externalKey is passed as well as the normalized key, so the database lookup can
        // match either form.
        return loadCachedConversation(externalKey, key, session) ?: throw error
    }

    suspend fun fetchConversations(
        project: ChatProject,
        anonymousHashIfMissing: String?,
        unreadOnly: Boolean,
        limit: Int,
        timeoutMillis: Int,
    ): ConversationPage {
        val session = databaseProvider?.currentSession()
        // Without a session no snapshot is written, because the session?.database chain below ends
        // in null.
        val persistenceScope = if (session != null) "project=${session.ownerAccountId}" else "project=unknown"
        val response = remoteApi.getConversations(
            chatKey = project.chatKey,
            limit = limit,
            timeoutMillis = timeoutMillis,
            anonymousHashIfMissing = anonymousHashIfMissing,
            unreadOnly = unreadOnly.takeIf { it },
        )
        response.data.forEach { conversation -> cacheConversation(conversation, session?.ownerAccountId) }
        // Uses the same scope key that observeCachedConversation builds from the same inputs. A
        // replaced snapshot therefore reaches any flow watching that project, hash and unread
        // flag.
        session?.database?.cachedConversationDao()?.replaceSnapshot(
            buildConversationScopeKey(persistenceScope, project, anonymousHashIfMissing, unreadOnly),
            limit,
            response.data,
            clock.millis(),
        )
        return ConversationPage(response.data, response.pagination)
    }

    suspend fun getConversationSummaries(
        externalKey: String,
        pagingSessionId: Long? = null,
        limit: Int = CONVERSATION_LIST_CACHE_DEFAULT_LIMIT,
        bypassCache: Boolean = false,
    ): MessagePage {
        val key = normalizeConversationId(externalKey)
        // Only the default first page is cached. Example: limit 20, or any pagingSessionId, always
        // goes to the network and is never stored in the map.
        val useFirstPageCache = pagingSessionId == null && limit == CONVERSATION_LIST_CACHE_DEFAULT_LIMIT
        // With bypassCache the read is skipped, but a default first page is still written back
        // below. prefetchConversations relies on this to warm the map.
        if (useFirstPageCache && !bypassCache) {
            synchronized(lock) {
                resetIfOwnerChanged()
                val cached = conversationListCache[key]
                if (cached != null && clock.millis() - cached.createdAt <= CONVERSATION_CACHE_TTL_MILLIS) {
                    return cached.value
                }
            }
        }
        val session = databaseProvider?.currentSession()
        val response = remoteApi.getMessages(
            conversationId = key,
            pagingSessionId = pagingSessionId,
            skip = null,
            limit = limit,
        )
        val page = MessagePage(response.data, response.pagination)
        session?.database?.chatLocalDao()?.saveMessages(
            key,
            response.data,
            clock.millis(),
        )
        // The write is skipped if the account switched while the request ran. This keeps one
        // owner's page out of another owner's map.
        if (useFirstPageCache && databaseProvider?.currentOwnerAccountId == session?.ownerAccountId) {
            synchronized(lock) {
                resetIfOwnerChanged()
                conversationListCache[key] = CacheEntry(
                    createdAt = clock.millis(),
                    value = page,
                )
                trimConversationListCache()
            }
        }
        return page
    }

    suspend fun fetchConversationState(externalKey: String) =
        remoteApi.getConversationState(normalizeConversationId(externalKey)).data

    suspend fun fetchConversationSummary(externalKey: String) =
        remoteApi.getConversationSummary(normalizeConversationId(externalKey)).data

    suspend fun fetchAllConversations() =
        remoteApi.getAllConversations().data

    suspend fun verifyAccess(conversationId: String) {
        val envelope = remoteApi.checkAccess(normalizeConversationId(conversationId))
        // Throws for any non-successful raw response. A successful call returns nothing.
        if (!envelope.raw.isSuccessful) throw HttpStatusException(envelope)
    }

    suspend fun fetchDetails(externalKey: String) =
        remoteApi.getDetails(normalizeConversationId(externalKey)).data

    fun observeCachedConversation(
        project: ChatProject,
        anonymousHashIfMissing: String?,
        unreadOnly: Boolean,
    ): Flow<List<Conversation>>? =
        databaseProvider?.currentSession()?.let { session ->
            session.database.cachedConversationDao().observeSnapshot(
                buildConversationScopeKey(
                    "project=${session.ownerAccountId}",
                    project,
                    anonymousHashIfMissing,
                    unreadOnly,
                ),
            ).map { rows -> rows.mapNotNull { it.toConversation() } }
        }

    suspend fun prefetchConversations(conversations: List<Conversation>) {
        conversations
            .asSequence()
            .filter { it.conversationId.isNotBlank() }
            .take(PREFETCH_CONVERSATION_CACHE_MAX_ITEMS)
            .forEach { conversation ->
                val key = normalizeConversationId(conversation.conversationId)
                val cachedCount = storage()?.countMessages(key) ?: 0
                if (cachedCount > 0) return@forEach
                // Runs one conversation at a time. A failure only skips that conversation.
                // Cancellation is rethrown so the caller's cancellation still stops the loop.
                runCatching { getConversationSummaries(key, bypassCache = true) }
                    .onFailure { if (it is CancellationException) throw it }
            }
    }

    suspend fun loadCachedConversation(
        externalKey: String,
        conversationKey: String,
        databaseSession: DatabaseSession?,
    ): Conversation? {
        // Example: externalKey "conv_42" and key "42" give ["conv_42", "42"] after distinct. A
        // non-numeric key adds no "conv_" form.
        val conversationIds = buildList {
            add(externalKey)
            add(conversationKey)
            conversationKey.toLongOrNull()?.let { add("conv_$it") }
        }.distinct()
        // Prefers the given session's database and falls back to the provider's current database.
        // Returns null if neither exists.
        val store = databaseSession?.database?.cachedConversationDao()
            ?: databaseProvider?.database()?.cachedConversationDao()
            ?: return null
        val cached = store.findLatest(conversationIds)?.toConversation()
            ?: return null
        // Refreshes the in-memory entry, so later reads within the TTL are served without the
        // database.
        cacheConversation(cached, databaseSession?.ownerAccountId)
        return cached
    }

    suspend fun fetchThread(conversationId: String, status: String) =
        remoteApi.getThread(normalizeConversationId(conversationId), status).data

    suspend fun hasPendingMessages(externalKey: String): Boolean =
        pendingQueue?.hasPendingMessages(externalKey)
            ?: false

    suspend fun fetchConversationMeta(externalKey: String) =
        remoteApi.getConversationMeta(normalizeConversationId(externalKey)).data

    suspend fun fetchMessages(externalKey: String, bypassCache: Boolean) =
        remoteApi.getMessageHistory(normalizeConversationId(externalKey), MessageQueryOptions(bypassCache)).data

    suspend fun fetchConversationAfter(messageId: Long, externalKey: String) =
        remoteApi.getConversationAfter(normalizeConversationId(externalKey), messageId).data

    fun cacheConversation(conversation: Conversation, ownerId: Long?) {
        val key = normalizeConversationId(conversation.conversationId)
        synchronized(lock) {
            resetIfOwnerChanged()
            // A null ownerId is always stored. A non-null one that differs from the current owner,
            // after the reset above, is dropped.
            if (ownerId != null && ownerId != cachedOwnerId) return
            conversationCache[key] = CacheEntry(
                createdAt = clock.millis(),
                value = conversation,
            )
            trimConversationCache()
        }
    }

    suspend fun saveConversation(externalKey: String, message: MessageItem) {
        // Does nothing when no database is open.
        storage()?.saveMessages(normalizeConversationId(externalKey), listOf(message), clock.millis())
    }

    suspend fun startCheckout(conversationId: String) =
        remoteApi.createCheckout(
            conversationId = sanitizeConversationId(conversationId),
            attributes = CheckoutRequest(
                sourceLabel = "mobile-order-checkout:${sanitizeConversationId(conversationId)}:${UUID.randomUUID()}",
            ),
        ).data

    suspend fun enqueueMessage(
        externalKey: String,
        text: String?,
        billingLoginId: String?,
        clientMessageId: String?,
        replyToMessageId: Long?,
        attachment: Participant?,
    ) {
        val store = pendingQueue
        if (store == null) {
            // Throws IllegalStateException when the class was built without a queue.
            error("Pending message queue is unavailable.")
        }
        store.enqueue(
            normalizeConversationId(externalKey),
            text,
            billingLoginId,
            clientMessageId,
            replyToMessageId,
            attachment,
        )
    }

    /**
     * Callers must hold lock. Any change of owner clears both maps, including a change to or from
     * null.
     */
    private fun resetIfOwnerChanged() {
        val ownerId = databaseProvider?.currentOwnerAccountId
        if (ownerId != cachedOwnerId) {
            conversationCache.clear()
            conversationListCache.clear()
            cachedOwnerId = ownerId
        }
    }

    private fun trimConversationCache() {
        while (conversationCache.size > CONVERSATION_CACHE_MAX_ITEMS) {
            // Removes in insertion order, so the entry that was put first goes first, whatever its
            // age or use.
            val eldestKey = conversationCache.keys.firstOrNull() ?: break
            conversationCache.remove(eldestKey)
        }
    }

    private fun trimConversationListCache() {
        while (conversationListCache.size > CONVERSATION_CACHE_MAX_ITEMS) {
            val eldestKey = conversationListCache.keys.firstOrNull() ?: break
            conversationListCache.remove(eldestKey)
        }
    }

    private fun storage(): ChatLocalDao? =
        databaseProvider?.database()?.chatLocalDao()

    /** storage() and the pending queue under the names the conversation view model reads. */
    fun cachedMessageDao(): ChatLocalDao? = storage()
    val pendingStorage: PendingMessageQueue? get() = pendingQueue

    /**
     * Sends a message of the conversation now (clientId is the idempotency key, so a resend is
     * harmless; options name an attachment uploaded before) and caches the stored message the
     * server returns. type is the local entry's kind: the server derives it from the attachment.
     */
    suspend fun sendMessage(
        externalKey: String,
        text: String,
        clientId: String,
        type: String,
        replyToId: Long?,
        options: SendOptions?,
    ): MessageItem {
        val key = normalizeConversationId(externalKey)
        val sent = remoteApi.sendMessage(key, SendRequest(replyToId, text, options?.attachmentId, clientId)).data
        // The server's returned message is stored, not the local draft, with the local clock as
        // its save time.
        storage()?.saveMessages(key, listOf(sent), clock.millis())
        return sent
    }

    // Trims the id and reduces the "conv_<digits>" form to its digits; anything else stays trimmed.
    private fun normalizeConversationId(value: String): String {
        val trimmed = value.trim()
        val digits = trimmed.removePrefix("conv_")
        // Example: " conv_42 " becomes "42". "conv_" and "conv_4a" stay as they are after
        // trimming.
        return if (trimmed.startsWith("conv_") && digits.isNotBlank() && digits.all { it.isDigit() }) digits else trimmed
    }

    companion object {
        private const val CONVERSATION_CACHE_TTL_MILLIS: Long = 30_000L
        /**
         * Used by both maps, so each keeps at most 30 entries.
         */
        private const val CONVERSATION_CACHE_MAX_ITEMS: Int = 30
        /**
         * Also the value that makes getConversationSummaries use its first-page cache.
         */
        private const val CONVERSATION_LIST_CACHE_DEFAULT_LIMIT: Int = 30
        private const val PREFETCH_CONVERSATION_CACHE_MAX_ITEMS: Int = 12
    }
}
