package ru.caldezo.chat.internal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Paging of the conversation view model, picked by kind: 1 loads the page of messages older than
 * beforeId (the oldest one shown) and merges it into the list; the older-loading flag shows while
 * it runs, and a failed load leaves the list as it was.
 */
internal class PageLoadTask(private val beforeId: Long, private val owner: ConversationViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        if (kind != 1) throw IllegalArgumentException("Unknown PageLoadTask kind $kind")
        owner.state.update { it.withLoadingOlder(true) }
        try {
            val page = owner.account.getConversationSummaries(owner.conversationId, pagingSessionId = beforeId)
            val older = page.messages.asReversed()
            owner.state.update { current ->
                val byId = LinkedHashMap<Long, MessageItem>()
                for (message in current.messages) {
                    byId[message.id] = message
                }
                for (message in older) {
                    val existing = byId[message.id]
                    byId[message.id] = if (existing != null) mergeMessages(message, existing) else message
                }
                val sorted = byId.values.sortedWith(ItemComparator(13))
                val oldest = sorted.firstOrNull()?.id ?: current.oldestId
                current.copy(
                    messages = sorted,
                    // An empty page or one the server marks complete ends the history.
                    isHistoryComplete = current.isHistoryComplete || older.isEmpty() || (page.meta?.isComplete ?: false),
                    oldestId = oldest,
                    loadedKeys = current.loadedKeys + keysOf(older),
                )
            }
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failure: Throwable) {
            // The shown list stays; the user can scroll up again to retry.
        } finally {
            owner.state.update { it.withLoadingOlder(false) }
        }
    }
}

/** The state with a new older-loading flag (field 6 of the Java copy). */
private fun ChatDetailUiState.withLoadingOlder(loading: Boolean): ChatDetailUiState = ChatDetailUiState.copy(
    this, null, null, null, null, false, loading, false, false, null, null, null, null, null,
    null, null, null, null, false, false, false, false, null, null, null, false, false, null,
    null, null, false, null, null, null, false, null, null, null, false, null, null, null,
    false, null, null, null, (1 shl 6).inv(), 0x3FFF
)
