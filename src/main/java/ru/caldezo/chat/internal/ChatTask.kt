package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update

/**
 * Coroutine bodies the conversation view model launches, picked by kind: 23 is the initial load
 * (the latest page, then the loading flag cleared); 25, 26 and 27 collect its cached-message,
 * active-flag and pending-message flows into its ChatStateUpdater (handlers 0, 1 and 2).
 */
class ChatTask(private val source: Any?, private val owner: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {

    constructor(owner: Any?, kind: Int) : this(null, owner, kind)

    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        when (kind) {
            23 -> {
                val viewModel = owner as ConversationViewModel
                try {
                    viewModel.fetchLatest()
                } finally {
                    viewModel.state.update { current ->
                        ChatDetailUiState.copy(
                            current, null, null, null, null, false, false, false, false, null, null, null, null, null,
                            null, null, null, null, false, false, false, false, null, null, null, false, false, null,
                            null, null, false, null, null, null, false, null, null, null, false, null, null, null,
                            false, null, null, null, (1 shl 5).inv(), 0x3FFF
                        )
                    }
                }
            }
            25 -> collectInto(0)
            26 -> collectInto(1)
            27 -> collectInto(2)
            else -> throw IllegalArgumentException("Unknown ChatTask kind $kind")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun collectInto(handler: Int) {
        (source as Flow<Any?>).collect(ChatStateUpdater(owner as ConversationViewModel, handler))
    }
}
