package ru.caldezo.chat.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The task screen's subtask toggle as launched in the tasks view model's scope: marks item index of
 * task done or not done through the view model, which shows the task the server answers with.
 */
class ProcessVoiceLambda(
    @JvmField val processor: VoiceMessageProcessor,
    @JvmField val task: Task,
    @JvmField val index: Int,
    @JvmField val done: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        processor.toggleSubtask(task, index, done)
    }
}
