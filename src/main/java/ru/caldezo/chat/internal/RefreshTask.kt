package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The conversation view model's refresh: waits delayMillis (0 = none), then fetches the latest
 * page into its state.
 */
class RefreshTask(private val owner: Any?, private val delayMillis: Long = 0L) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        if (delayMillis > 0L) {
            delay(delayMillis)
        }
        (owner as ConversationViewModel).fetchLatest()
    }
}
