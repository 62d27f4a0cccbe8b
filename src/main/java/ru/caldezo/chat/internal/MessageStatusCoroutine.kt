/*
 * Reacts to a pipeline whose state isn't finished and whose status isn't a ChatObserver by
 * building a MessageSync from that state. When publishError is set, it first sends an event
 * positioned at the state's error code over the pipeline's channel and resets the status to None.
 * The sync then goes to the pipeline's handler, if there is one.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope

class MessageStatusCoroutine(
    val onStatusChanged: Pipeline,
    val publishError: Boolean
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var messageSync: MessageSync? = null
        val pipeline = onStatusChanged
        // A finished state or an observer status means no event is sent and the handler is not
        // called.
        if (!ChatUtils2.isFinished(pipeline.state.kind) && pipeline.status !is ChatObserver) {
            messageSync = messageSyncOf(pipeline.state)
            if (publishError) {
                val position = ChatUtils2.errorCode(pipeline.state.kind)
                // Start and end of the range are the same position.
                val event = Pipeline.event(pipeline.state.content, rangeOf(position, position))
                pipeline.channel.send(event)
                pipeline.setStatus(SendStatus.None)
            }
        }
        if (messageSync != null) {
            val handler = pipeline.handler
            if (handler != null) {
                handler.invoke(toStatusEntry(messageSync))
            }
        }
    }
}
