package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines the conversation screen's event collector (ChatStateUpdater) launches after it
 * applied a realtime event, picked by kind: each keeps the local message cache in step with the
 * screen. 20 stores the updated message as now shown, 21 the inserted message, 22 the moved one.
 * completion is the frame slot of the compiled lambda; a launch passes null.
 */
internal class ChatEventTask(
    private val viewModel: ConversationViewModel,
    private val event: ChatEvent,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            20 -> {
                val update = event as MessageUpdateEvent
                // An update for a message not shown has nothing to store.
                val shown = viewModel.state.value.messages.firstOrNull { it.id == update.id } ?: return
                viewModel.account.saveConversation(viewModel.conversationId, shown)
            }
            21 -> viewModel.account.saveConversation(viewModel.conversationId, (event as MessageInsertEvent).message)
            22 -> viewModel.account.saveConversation(viewModel.conversationId, (event as MessageMoveEvent).message)
            else -> throw IllegalArgumentException("Unknown ChatEventTask kind $kind")
        }
    }
}
