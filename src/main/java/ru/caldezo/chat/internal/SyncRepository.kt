package ru.caldezo.chat.internal

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The chat screen's template controller under the name the view model gives it. */
typealias TemplateController = SyncRepository

/**
 * The chat screen's message templates: the screen state they are shown in, the scope their work
 * runs in and the template repository (StatusRepository, which keeps the server's list in the
 * local cache). start() loads the list from the server; the cached list reaches the state through
 * the view model's template flow (TemplateTask).
 */
class SyncRepository(
    screenState: MutableStateFlow<ChatDetailUiState>,
    @JvmField val scope: CoroutineScope,
    @JvmField val statusRepository: Any?,
) {
    /** The screen state; its object is also a StateHolder, as which the Java action handlers read it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val state: MutableStateFlow<ChatDetailUiState> =
        ru.caldezo.chat.internal.MutableStateFlow.over(screenState) as MutableStateFlow<ChatDetailUiState>

    /** The template repository, under the view model's name for it. */
    val repository: StatusRepository? get() = statusRepository as StatusRepository?

    /** Loads the templates from the server; the loading flag shows while the request runs. */
    fun start() {
        val source = repository ?: return
        state.update { it.withTemplates(it.messageTemplates, true) }
        scope.launch {
            try {
                val templates = source.fetchUserList()
                state.update { it.withTemplates(templates, false) }
            } catch (cancelled: CancellationException) {
                throw cancelled
            } catch (failure: Throwable) {
                // The cached list stays shown when the server can't be reached.
                state.update { it.withTemplates(it.messageTemplates, false) }
            }
        }
    }

    /** Runs work (a template change the screen asks for) in the controller's scope. */
    fun enqueue(work: suspend (CoroutineScope) -> kotlin.Unit) {
        scope.launch { work(this) }
    }
}

/** The state with a new template list and its loading flag (fields 24 and 25 of the Java copy). */
internal fun ChatDetailUiState.withTemplates(templates: List<*>, loading: Boolean): ChatDetailUiState = ChatDetailUiState.copy(
    this, null, null, null, null, false, false, false, false, null, null, null, null, null,
    null, null, null, null, false, false, false, false, null, null, templates, loading, false, null,
    null, null, false, null, null, null, false, null, null, null, false, null, null, null,
    false, null, null, null, ((1 shl 24) or (1 shl 25)).inv(), 0x3FFF
)
