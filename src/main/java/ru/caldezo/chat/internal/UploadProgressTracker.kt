package ru.caldezo.chat.internal

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The upload progress of the queued messages being sent, by idempotency key, for the screens to
 * observe; the send worker publishes into it and clears a message's entry when it is done.
 */
object UploadProgressTracker {
    @JvmField
    val state: MutableStateFlow<Map<String, ProgressEntry>> = MutableStateFlow(emptyMap())

    @JvmStatic
    fun clear(pendingId: String) {
        state.update { current -> if (pendingId in current) current - pendingId else current }
    }
}
