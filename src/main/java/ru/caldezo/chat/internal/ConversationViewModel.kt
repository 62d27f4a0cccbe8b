/*
 * Keeps the chat detail screen's state for one conversation in a single MutableStateFlow and makes
 * every change to it. Construction wires Room flows into coroutines on viewModelScope: cached
 * messages, pending outgoing messages and message templates. It then launches the initial load,
 * the template controller's start, two observer tasks and, when a provider exists, the isActive
 * task. Screen actions such as send, retry, load older, checkout and flag clearing first change
 * the state, then launch work whose success or failure writes back through withFields or copy.
 * loadJob and refreshJob track running work so that page loads don't stack and a new refresh
 * replaces the old one. The companion gives Java callers static entry points, and errorKindOf
 * turns failures into the ErrorKind the screen shows.
 */
package ru.caldezo.chat.internal

import androidx.lifecycle.viewModelScope
import androidx.room.CoroutinesRoom
import io.sentry.android.core.t
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import ru.caldezo.chat.core.local.MonkeyChatDatabase

/**
 * conversationId may be a bare number or "conv_" followed by digits. Several methods reduce it to
 * the bare digits before using it against local storage or the socket.
 */
internal class ConversationViewModel(
    val account: ConversationCache,
    repository: StatusRepository,
    val catalogRepository: CatalogRepository,
    val chatHelper: ChatServiceHelper,
    val socketClient: t,
    val conversationId: String,
    val isActive: LazySerializerProvider<Boolean>?,
    val syncWorkScheduler: SyncWorkScheduler,
    val launchMessageId: Long?
) : ViewModelBase() {
    /**
     * The current refresh. restartRefresh and scheduleRefresh cancel it before launching a new
     * one, so a new refresh replaces the previous one rather than running beside it.
     */
    var refreshJob: Job? = null
    /**
     * The current older-page load. loadOlder starts another only when this is null or no longer
     * active.
     */
    var loadJob: Job? = null
    /**
     * All methods change this only through update, which reads and writes in one atomic step, so
     * concurrent coroutines don't lose each other's changes.
     */
    @JvmField val state: MutableStateFlow<ChatDetailUiState> = MutableStateFlow(
        ChatDetailUiState(
            conversationId, null, emptyList(), emptyList(), "", true, false, false, false, null, null, null, null,
            null, null, null, null, emptyList(), true, false, false, false, null, null, emptyList(), false, false,
            null, emptyList(), emptyList(), false, null, null, null, false, null, null, emptyList(), false, null,
            null, null, false, null, null, emptySet()
        )
    )
    /**
     * Wraps the same flow, so it reflects every update made through state.
     */
    @JvmField val stateView: StateFlowAdapter<ChatDetailUiState> = StateFlowAdapter(state)
    @JvmField var pendingIds: Set<Any?> = emptySet()
    /**
     * Read once from the provider's current value at construction; true when no isActive provider
     * was given.
     */
    @JvmField var notificationsEnabled: Boolean = if (isActive != null) isActive.value else true
    /**
     * Shares this state flow and viewModelScope, so template loads write into the same screen
     * state and are cancelled together with the view model.
     */
    val templateController: TemplateController = TemplateController(state, viewModelScope, repository)

    init {
        // Numeric conversations are stored locally without their "conv_" prefix
        var localId = conversationId.trim()
        val numericPart = localId.removePrefix("conv_")
        // For example " conv_42 " is trimmed and becomes "42", while "conv_" or "conv_4a" stay as
        // they are because the rest is blank or not all digits.
        if (localId.startsWith("conv_") && !numericPart.isBlank() && numericPart.all { it.isDigit() }) {
            localId = numericPart
        }
        // Without a cached message DAO there is no local cache to observe, and no cache task is
        // launched.
        val messageDao = account.cachedMessageDao()
        val cachedMessages = if (messageDao != null) {
            // Room reruns MessageQuery whenever cached_messages or cached_message_media change;
            // the true argument runs the query inside a transaction.
            MappedFlow(
                CoroutinesRoom.createFlow(
                    messageDao.database,
                    true,
                    arrayOf("cached_message_media", "cached_messages"),
                    MessageQuery(localId, 13, messageDao)
                ),
                1
            )
        } else {
            null
        }
        if (cachedMessages != null) {
            // The same ChatTask class is launched with different selectors (23, 25, 26, 27) for
            // its different jobs; 25 takes the cached message flow.
            viewModelScope.launch(block = ChatTask(cachedMessages, this, 25))
        }
        val controller = templateController
        val templateSource = controller.repository
        // Templates are observed only when the controller has a repository and its database
        // provider yields a holder. The query is given the repository's userKey, and the task runs
        // in the controller's own scope.
        if (templateSource != null) {
            val holder = templateSource.databaseProvider?.holder()
            val templates = if (holder != null) {
                val templateDao = holder.database.templateDao()
                val ownerKey = templateSource.userKey
                MappedFlow(
                    CoroutinesRoom.createFlow(
                        templateDao.database,
                        false,
                        arrayOf("cached_message_templates"),
                        TemplateQuery(ownerKey, 9)
                    ),
                    2
                )
            } else {
                null
            }
            if (templates != null) {
                controller.scope.launch(block = TemplateTask(templates, controller, 25))
            }
        }
        // Everything here runs concurrently on viewModelScope, so this order fixes only the order
        // of launch, not of completion.
        loadInitialData()
        this.templateController.start()
        val pendingStorage = account.pendingStorage
        // The same conv_ stripping as above gives the id that pending messages are stored under.
        val pendingMessages: Any? = if (pendingStorage != null) {
            var pendingId = conversationId.trim()
            val pendingNumeric = pendingId.removePrefix("conv_")
            if (pendingId.startsWith("conv_") && !pendingNumeric.isBlank() && pendingNumeric.all { it.isDigit() }) {
                pendingId = pendingNumeric
            }
            val database: MonkeyChatDatabase? = pendingStorage.provider.database()
            val pendingDao: PendingMessageDao? = database?.pendingMessageDao()
            // With storage but no DAO, the task still gets a flow: a fixed empty list, so it
            // starts and sees no pending messages.
            if (pendingDao == null) {
                StaticFlow(0, emptyList<Any>())
            } else {
                // The Room query on pending_messages is paired with the shared PendingQueue.state,
                // and PendingMerger joins the two.
                CombinedFlow(
                    CoroutinesRoom.createFlow(
                        pendingDao.database,
                        false,
                        arrayOf("pending_messages"),
                        PendingQuery(pendingId, 15)
                    ),
                    PendingQueue.state,
                    PendingMerger(3)
                )
            }
        } else {
            null
        }
        if (pendingMessages != null) {
            viewModelScope.launch(block = ChatTask(pendingMessages, this, 27))
        }
        // Both observer tasks are launched whatever the constructor arguments were.
        viewModelScope.launch(block = ObserverTask(this, 1))
        viewModelScope.launch(block = ObserverTask(this, 0))
        val activeFlow = this.isActive
        if (activeFlow != null) {
            // Launched only when an isActive provider exists, the same case that set
            // notificationsEnabled from it.
            viewModelScope.launch(block = ChatTask(activeFlow, this, 26))
        }
    }

    /**
     * Does nothing unless the state's isActive flag is set; otherwise the read is carried out
     * asynchronously.
     */
    fun markAsRead() {
        if (!state.value.isActive) {
            return
        }
        viewModelScope.launch(block = ConversationActionTask(this, 1))
    }

    /**
     * Runs SyncCall in its own coroutineScope. runCatching catches any failure and does not
     * rethrow it, so a failed fetch leaves the state as it was.
     */
    suspend fun fetchLatest() {
        val result = runCatching { coroutineScope(SyncCall(this)) }
        result.onSuccess { (fetched, page) ->
            val reversed = page.messages.asReversed()
            state.update { current ->
                val conversation = fetched.copy(preview = null)
                // Keyed by id in insertion order. Existing messages go in first, then each fetched
                // one either merges with the entry that has the same id or is added, so no id
                // appears twice.
                val byId = LinkedHashMap<Long, MessageItem>()
                for (message in current.messages) {
                    byId[message.id] = message
                }
                for (message in reversed) {
                    val existing = byId[message.id]
                    val id = message.id
                    byId[id] = if (existing != null) mergeMessages(message, existing) else message
                }
                // The final order comes from ItemComparator, not from insertion order.
                val sorted = byId.values.sortedWith(ItemComparator(13))
                val keys = current.loadedKeys + keysOf(reversed)
                // Once marked complete, the history stays complete; the page's meta can only set
                // the flag, never clear it.
                val historyComplete = current.isHistoryComplete || (page.meta?.isComplete ?: false)
                // A known oldestId is kept; the page's first message is used only when none is
                // known yet.
                val oldest = current.oldestId ?: reversed.firstOrNull()?.id
                // Example: a stored 40 and a page ending at 55 give 55, and a stored 60 gives 60.
                // With no stored value and an empty page both are 0, and newestId becomes null.
                val knownNewest = current.newestId ?: reversed.lastOrNull()?.id ?: 0L
                val newest = Math.max(knownNewest, reversed.lastOrNull()?.id ?: 0L)
                current.copy(
                    conversation = conversation,
                    messages = sorted,
                    isHistoryComplete = historyComplete,
                    oldestId = oldest,
                    newestId = if (newest > 0L) newest else null,
                    loadedKeys = keys
                )
            }
        }
    }

    /**
     * Only numeric ids are sent, so "conv_42" goes out as 42. A non-numeric id, a missing channel
     * id or a missing connection sends nothing, and nothing is retried.
     */
    fun sendReadReceipt() {
        var localId = conversationId.trim()
        val numericPart = localId.removePrefix("conv_")
        if (localId.startsWith("conv_") && !numericPart.isBlank() && numericPart.all { it.isDigit() }) {
            localId = numericPart
        }
        val numericId = localId.toLongOrNull()
        if (numericId != null) {
            val client = socketClient
            val payload = LinkedHashMap<String, JsonElement>()
            payload["conversation_id"] = JsonPrimitive(numericId)
            JsonObject(payload)
            val channelId = synchronized(client.m) { client.o as Long? }
            if (channelId != null) {
                // Holds the action followed by the payload fields, so for conversation 42 the JSON
                // is {"action":"mark_as_read","conversation_id":42}.
                val data = LinkedHashMap<String, JsonElement>()
                data["action"] = JsonPrimitive("mark_as_read")
                for ((key, value) in payload) {
                    data[key] = value
                }
                val dataObject = JsonObject(data)
                val command = LinkedHashMap<String, JsonElement>()
                command["command"] = JsonPrimitive("message")
                command["identifier"] = JsonPrimitive(t.b(channelId))
                // The data is put in as a JSON string rather than a nested object, so the outer
                // command carries it escaped.
                command["data"] = JsonPrimitive(dataObject.toString())
                val message = JsonObject(command)
                val connection = client.n as SocketConnection?
                if (connection != null) {
                    connection.send(message.toString())
                    return
                }
            }
        }
    }

    /**
     * Hands the message to the account first. Only when that returns does an OutgoingMessage in
     * the Sending state join pendingMessages; if it throws, the exception reaches the caller and
     * the state is left unchanged.
     */
    suspend fun sendMessage(
        text: String,
        clientId: String,
        replyToId: Long?,
        attachment: MessageMedia?,
        options: SendOptions?,
        attachments: List<Any>,
        type: String
    ) {
        account.sendMessage(conversationId, text, clientId, type, replyToId, options)
        state.update { current ->
            val outgoing = OutgoingMessage(
                clientId,
                conversationId,
                text,
                type,
                MessageState.Sending,
                attachment = attachment,
                attachments = attachments,
                error = null
            )
            // Any earlier entry with the same clientId is dropped before the new one is added at
            // the end. A resend with the same key therefore replaces its pending entry instead of
            // duplicating it.
            val others = ArrayList<OutgoingMessage>()
            for (message in current.pendingMessages) {
                if (message.localId != clientId) {
                    others.add(message)
                }
            }
            // Sending also ends any reply or edit in progress.
            current.copy(pendingMessages = others + outgoing, replyTo = null, editTarget = null)
        }
    }

    /**
     * Looks in the loaded catalog list first, then falls back to the selected item, which may be
     * missing from the list. Returns null when neither matches.
     */
    fun findCatalogItem(id: String): CatalogItem? {
        val found = state.value.catalogItems.firstOrNull { it.id == id }
        if (found == null) {
            val selected = state.value.selectedCatalogItem
            if (selected != null && selected.id == id) {
                return selected
            }
            return null
        }
        return found
    }

    /**
     * Compares the decimal form of id with the conversation id after conv_ stripping, so 42
     * matches both "conv_42" and "42". A null id never matches.
     */
    fun isCurrentConversation(id: Long?): Boolean {
        val idText = id?.toString()
        var localId = conversationId.trim()
        val numericPart = localId.removePrefix("conv_")
        if (localId.startsWith("conv_") && !numericPart.isBlank() && numericPart.all { it.isDigit() }) {
            localId = numericPart
        }
        return idText == localId
    }

    /**
     * Each call launches a new load without cancelling an earlier one; retry calls it again after
     * a failure.
     */
    fun loadInitialData() {
        viewModelScope.launch(block = ChatTask(this, 23))
    }

    /**
     * checkoutOrder calls this after a successful checkout.
     */
    fun refreshStatus() {
        viewModelScope.launch(block = ConversationActionTask(this, 2))
    }

    /**
     * Ignored while the state reports isLoading or a previous page load is still active; otherwise
     * beforeId goes to the new PageLoadTask.
     */
    fun loadOlder(beforeId: Long) {
        if (!state.value.isLoading) {
            val job = loadJob
            if (job == null || !job.isActive) {
                loadJob = viewModelScope.launch(block = PageLoadTask(beforeId, this, 1))
                return
            }
        }
    }

    fun restartRefresh() {
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch(block = RefreshTask(this))
    }

    // The names the Java collectors (ChatStateUpdater, SuspendingContinuationWithRepo) call.
    @JvmField val messageSender: SyncWorkScheduler = syncWorkScheduler
    /**
     * Passed to scheduleChatHistory by the companion's maybeStartSync.
     */
    @JvmField val lastMessageId: Long? = launchMessageId
    /**
     * Both names point to the same template controller.
     */
    @JvmField val syncRepo: SyncRepository = templateController
    @JvmField val templateLoader: SyncRepository = templateController

    /**
     * The same as restartRefresh: an immediate refresh that replaces any running one.
     */
    fun restartCollection() = restartRefresh()

    /**
     * Like restartRefresh, except RefreshTask is given delayMillis. Cancelling first means a
     * waiting delayed refresh is replaced, not stacked.
     */
    fun scheduleRefresh(delayMillis: Long) {
        refreshJob?.cancel(null)
        refreshJob = viewModelScope.launch(block = RefreshTask(this, delayMillis))
    }

    // The chat screen's no-argument actions (its bound method references).

    /** Reruns the initial load after it failed: the error goes away and the loading flag shows again. */
    fun retry() {
        // The loading flag is set before the load is launched, so the screen shows it at once.
        state.update { it.withFields(isInitialLoading = true, errorKind = null, errorRequestId = null) }
        loadInitialData()
    }

    /** Loads the page before the oldest message shown, unless the history is complete or nothing is shown yet. */
    fun loadOlder() {
        val current = state.value
        val oldest = current.oldestId
        if (oldest != null && !current.isHistoryComplete) {
            loadOlder(oldest)
        }
    }

    /**
     * Sends the draft through sendMessage, replying to the message being replied to, then fetches
     * the latest page so the stored message shows. The draft is cleared while the send runs; a
     * failed send puts it back (if nothing new was typed), shows the send error and keeps the
     * idempotency key (pendingSendKey), so sending the same draft again can't store it twice.
     */
    fun sendMessage() {
        val current = state.value
        val text = current.draft.trim()
        // A draft that is blank after trimming, or a send already in progress, ends here, so a
        // double tap sends only once.
        if (text.isEmpty() || current.isSending) {
            return
        }
        // After a failure the kept pendingSendKey is reused as the clientId; a fresh UUID is made
        // only when no key is pending.
        val clientId = current.pendingSendKey ?: UUID.randomUUID().toString()
        state.update {
            it.withFields(draft = "", isSending = true, sendErrorKind = null, sendErrorRequestId = null, pendingSendKey = clientId)
        }
        viewModelScope.launch {
            try {
                // current is the snapshot taken before the draft was cleared, so the reply target
                // is read from it.
                sendMessage(text, clientId, current.replyTo?.id, null, null, emptyList(), "text")
                // The key is dropped only after success. fetchLatest then runs, and its own
                // failures are swallowed inside it.
                state.update { it.withFields(isSending = false, pendingSendKey = null) }
                fetchLatest()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                state.update {
                    it.withFields(
                        draft = if (it.draft.isEmpty()) current.draft else it.draft,
                        isSending = false,
                        sendErrorKind = errorKindOf(failure)
                    )
                }
            }
        }
    }

    fun clearSendError() {
        state.update { it.withFields(sendErrorKind = null, sendErrorRequestId = null) }
    }

    fun clearCallFeedback() {
        state.update { it.withFields(callFeedback = null) }
    }

    fun cancelReply() {
        state.update { it.copy(replyTo = null) }
    }

    /** Loads the message templates from the server again (the template controller's load). */
    fun refreshMessageTemplates() {
        templateController.start()
    }

    fun clearTemplateFeedback() {
        state.update { it.withFields(messageTemplateFeedback = null) }
    }

    /** Closes the catalog item card, with its loading flag and error. */
    fun closeCatalogItem() {
        state.update {
            it.withFields(selectedCatalogItem = null, isLoadingCatalogItem = false, catalogItemErrorKind = null, catalogItemErrorRequestId = null)
        }
    }

    /**
     * Starts the checkout of the conversation's order on the server; the order's loading flag
     * shows while it runs and a failure shows as the order error. Ignored while one is running.
     */
    fun checkoutOrder() {
        if (state.value.isLoadingOrderContext) {
            return
        }
        // The previous order error is cleared before the new attempt, so an old error doesn't show
        // beside the loading flag.
        state.update { it.withFields(isLoadingOrderContext = true, orderContextErrorKind = null, orderContextErrorRequestId = null) }
        viewModelScope.launch {
            try {
                account.startCheckout(conversationId)
                state.update { it.withFields(isLoadingOrderContext = false) }
                // The status refresh is launched only after a successful checkout.
                refreshStatus()
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                state.update { it.withFields(isLoadingOrderContext = false, orderContextErrorKind = errorKindOf(failure)) }
            }
        }
    }

    /** Drops every attachment picked for the next message. */
    fun clearAttachment() {
        state.update { it.withFields(attachmentDrafts = emptyList<Any>()) }
    }

    companion object {
        val RETRY_DELAYS: List<Long> = listOf(3000L, 10000L, 30000L)

        /**
         * Static forwarders let Java code call the instance methods without a Kotlin receiver.
         */
        @JvmStatic
        fun markAsRead(viewModel: ConversationViewModel) = viewModel.markAsRead()

        /** Schedules the chat history sync of the signed-in account; without one nothing is scheduled. */
        @JvmStatic
        fun maybeStartSync(viewModel: ConversationViewModel) = viewModel.messageSender.scheduleChatHistory(viewModel.lastMessageId)

        /**
         * fetchLatest in its compiled form: a SuspendingContinuationWithRepo frame marked as resumed
         * (top label bit) carries the finished run's outcome; any other continuation starts a run.
         */
        @JvmStatic
        fun syncMessages(viewModel: ConversationViewModel, continuation: kotlin.coroutines.Continuation<*>): Any? {
            if (continuation is SuspendingContinuationWithRepo && continuation.label and Int.MIN_VALUE != 0) {
                // The bit is cleared before the result is read, so the same frame isn't treated as
                // resumed a second time.
                continuation.label = continuation.label and Int.MAX_VALUE
                ResultUtils.throwOnFailure(continuation.result)
                return kotlin.Unit
            }
            // startCoroutineUninterceptedOrReturn runs fetchLatest directly on the given
            // continuation. It returns either the result or COROUTINE_SUSPENDED.
            @Suppress("UNCHECKED_CAST")
            return viewModel::fetchLatest.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<kotlin.Unit>)
        }
    }
}

/** The kind of failure a chat action ended in: no connection, or the server's answer by status. */
private fun errorKindOf(failure: Throwable): ErrorKind = when {
    // Order matters: an IOException is checked first, and only an HttpException reaches the status
    // checks. For example, 422 gives Validation, 503 gives Server and 418 gives Unknown.
    failure is IOException -> ErrorKind.Network
    failure !is HttpException -> ErrorKind.Unknown
    failure.code == 401 -> ErrorKind.SessionExpired
    failure.code == 403 -> ErrorKind.AccessDenied
    failure.code == 404 -> ErrorKind.NotFound
    failure.code == 409 -> ErrorKind.Conflict
    failure.code == 400 || failure.code == 422 -> ErrorKind.Validation
    failure.code == 429 -> ErrorKind.RateLimited
    failure.code in 500..599 -> ErrorKind.Server
    else -> ErrorKind.Unknown
}

/** The Java copy with the named fields of the screen's actions changed and every other field kept. */
private fun ChatDetailUiState.withFields(
    draft: String = this.draft,
    isInitialLoading: Boolean = this.isInitialLoading,
    isSending: Boolean = this.isSending,
    errorKind: ErrorKind? = this.errorKind,
    errorRequestId: String? = this.errorRequestId,
    sendErrorKind: ErrorKind? = this.sendErrorKind,
    sendErrorRequestId: String? = this.sendErrorRequestId,
    pendingSendKey: String? = this.pendingSendKey,
    attachmentDrafts: List<*> = this.attachmentDrafts,
    callFeedback: CallFeedback? = this.callFeedback,
    messageTemplateFeedback: MessageStatusInfo? = this.messageTemplateFeedback,
    selectedCatalogItem: CatalogItem? = this.selectedCatalogItem,
    isLoadingCatalogItem: Boolean = this.isLoadingCatalogItem,
    catalogItemErrorKind: ErrorKind? = this.catalogItemErrorKind,
    catalogItemErrorRequestId: String? = this.catalogItemErrorRequestId,
    isLoadingOrderContext: Boolean = this.isLoadingOrderContext,
    orderContextErrorKind: ErrorKind? = this.orderContextErrorKind,
    orderContextErrorRequestId: String? = this.orderContextErrorRequestId
): ChatDetailUiState = ChatDetailUiState.copy(
    this,
    conversation, messages, localMessages, draft, isInitialLoading, isLoadingOlder, isSending, hasMore,
    oldestMessageId, newestMessageId, errorKind, errorRequestId, sendErrorKind, sendErrorRequestId, pendingSendKey,
    replyingTo, attachmentDrafts, isOnline, isTogglingAiMode, isLoadingCallCapability, isStartingCall, callCapability,
    callFeedback, messageTemplates, isLoadingMessageTemplates, isSavingMessageTemplate, messageTemplateFeedback,
    catalogItems, catalogCategories, isLoadingCatalog, catalogErrorKind, catalogErrorRequestId, selectedCatalogItem,
    isLoadingCatalogItem, catalogItemErrorKind, catalogItemErrorRequestId, businessStores, isLoadingBusinessStores,
    businessStoresErrorKind, businessStoresErrorRequestId, orderContext, isLoadingOrderContext, orderContextErrorKind,
    orderContextErrorRequestId, requestingTranscriptionMessageIds, 0, 0
)
