package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The conversation view model's watchers of its realtime socket client, picked by kind: 0 collects
 * the events received on the chat channel into its ChatStateUpdater (the event handler, 4); 1
 * collects the client's connection state into it (handler 3).
 */
internal class ObserverTask(private val owner: ConversationViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit = when (kind) {
        0 -> owner.socketClient.events.collect(ChatStateUpdater(owner, 4))
        1 -> owner.socketClient.connectionState.collect(ChatStateUpdater(owner, 3))
        else -> throw IllegalArgumentException("Unknown ObserverTask kind $kind")
    }
}
