package ru.caldezo.chat.internal

// The Kotlin view model's names for ChatDetailUiState: each reads the Java field that holds the same
// value (isActive = isOnline, isLoading = isInitialLoading, isHistoryComplete = !hasMore, oldestId /
// newestId = oldestMessageId / newestMessageId, loadedKeys = requestingTranscriptionMessageIds,
// pendingMessages = localMessages, replyTo = replyingTo), and copy with named parameters delegates to
// the Java copy.

val ChatDetailUiState.isActive: Boolean get() = isOnline

val ChatDetailUiState.isLoading: Boolean get() = isInitialLoading

val ChatDetailUiState.isHistoryComplete: Boolean get() = !hasMore

val ChatDetailUiState.oldestId: Long? get() = oldestMessageId

val ChatDetailUiState.newestId: Long? get() = newestMessageId

@Suppress("UNCHECKED_CAST")
val ChatDetailUiState.loadedKeys: Set<Long> get() = requestingTranscriptionMessageIds as Set<Long>

@Suppress("UNCHECKED_CAST")
val ChatDetailUiState.pendingMessages: List<OutgoingMessage> get() = localMessages as List<OutgoingMessage>

val ChatDetailUiState.replyTo: MessageKey? get() = replyingTo

/**
 * Named-argument copy; every field not named keeps its current value. The state has no edit target
 * (nothing reads one), so editTarget only accepts the null its callers pass.
 */
fun ChatDetailUiState.copy(
    conversation: Conversation? = this.conversation,
    messages: List<MessageItem> = this.messages,
    isHistoryComplete: Boolean = this.isHistoryComplete,
    oldestId: Long? = this.oldestId,
    newestId: Long? = this.newestId,
    loadedKeys: Set<Long> = this.loadedKeys,
    pendingMessages: List<OutgoingMessage> = this.pendingMessages,
    replyTo: MessageKey? = this.replyTo,
    @Suppress("UNUSED_PARAMETER") editTarget: Nothing? = null
): ChatDetailUiState = ChatDetailUiState.copy(
        this,
        conversation, messages, pendingMessages, this.draft, this.isInitialLoading, this.isLoadingOlder,
        this.isSending, !isHistoryComplete, oldestId, newestId, this.errorKind, this.errorRequestId,
        this.sendErrorKind, this.sendErrorRequestId, this.pendingSendKey, replyTo, this.attachmentDrafts,
        this.isOnline, this.isTogglingAiMode, this.isLoadingCallCapability, this.isStartingCall,
        this.callCapability, this.callFeedback, this.messageTemplates, this.isLoadingMessageTemplates,
        this.isSavingMessageTemplate, this.messageTemplateFeedback, this.catalogItems, this.catalogCategories,
        this.isLoadingCatalog, this.catalogErrorKind, this.catalogErrorRequestId, this.selectedCatalogItem,
        this.isLoadingCatalogItem, this.catalogItemErrorKind, this.catalogItemErrorRequestId,
        this.businessStores, this.isLoadingBusinessStores, this.businessStoresErrorKind,
        this.businessStoresErrorRequestId, this.orderContext, this.isLoadingOrderContext,
        this.orderContextErrorKind, this.orderContextErrorRequestId, loadedKeys, 0, 0
)

/** A conversation's last-message preview under the view model's name; copy(preview = ...) replaces it. */
fun Conversation.copy(preview: MessageInfo?): Conversation = Conversation.`copy$default`(
    this, null, null, false, 0, 0, null, false, null, null, null, null, null, null, preview, null, null,
    0x3FFFFF and 0x40000.inv()
)
