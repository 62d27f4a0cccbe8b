package ru.caldezo.chat.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The template work the chat screen queues on its template controller, by kind. Kind 2 saves the
 * shortcut and text of template id on the server and shows the saved template in the list.
 */
class FetchContinuation(
    @JvmField val controller: SyncRepository,
    @JvmField val shortcut: String,
    @JvmField val text: String,
    @JvmField val id: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                val repository = controller.repository ?: return
                val saved = try {
                    repository.fetchStatusFor(id, shortcut, text)
                } catch (cancelled: CancellationException) {
                    throw cancelled
                } catch (failure: Throwable) {
                    // The template keeps its old text when the server can't be reached, as a failed load does.
                    return
                }
                controller.state.update { state ->
                    val templates = state.messageTemplates.map { if ((it as? MessageTemplate)?.id == saved.id) saved else it }
                    state.withTemplates(templates, state.isLoadingMessageTemplates)
                }
            }
            else -> throw IllegalStateException("No template work of kind $kind")
        }
    }
}
