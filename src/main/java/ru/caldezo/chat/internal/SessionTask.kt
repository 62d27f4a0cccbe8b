package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines a SessionController launches, by kind: 0 starts the hover session (emits the
 * enter interaction), any other kind ends it (emits the exit).
 */
internal class SessionTask(private val node: SessionController, private val kind: Int) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        if (kind == 0) {
            node.initSession()
        } else {
            node.closeSession()
        }
    }
}
