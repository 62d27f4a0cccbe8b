package ru.caldezo.chat.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChatViewModel(
    private val api: ChatStorage
) : ViewModel() {

    private val state = MutableStateFlow(
        SearchState(
            isLoading = true,
            errorMessage = null,
            channelId = null,
            channelLabel = null,
            channelPhone = null,
            brandAccentColor = null,
            brandName = null,
            statuses = emptyList(),
            publishError = null,
            deletingIds = emptySet(),
            generation = StatusGenUiState()
        )
    )
    val uiState: StateFlow<SearchState> = state.asStateFlow()

    var job: Job? = null
    private val messagesById = linkedMapOf<String, OutgoingMedia>()
    private var idCounter = 0L

    init {
        viewModelScope.launch {
            loadChannel()
        }
    }

    fun reset() {
        job?.cancel()
        state.update {
            it.copy(
                generation = StatusGenUiState()
            )
        }
    }

    fun setStatus(item: SearchItem) {
        state.update { current ->
            current.copy(
                statuses = listOf(item) + current.statuses,
                publishError = null
            )
        }
    }

    /**
     * The counter keeps two ids made in the same millisecond distinct, e.g. "pending_<ms>_0" and
     * "pending_<ms>_1".
     */
    fun nextPendingId(): String = "pending_${System.currentTimeMillis()}_${idCounter++}"

    suspend fun scheduleBatch(batchId: Long, media: List<OutgoingMedia>) {
        try {
            val entities = media.map {
                OutgoingMediaEntity(
                    it.id,
                    batchId,
                    it.mediaType,
                    it.status,
                    it.progress,
                    it.resultUrl,
                    it.remoteId,
                    it.error,
                    it.createdAt
                )
            }

            api.getActiveProject().database.dao().insertAll(entities)
        } catch (t: Throwable) {
            // Failures while persisting are ignored.
        }
    }

    suspend fun resendMessages(
        batchId: Long,
        media: List<OutgoingMedia>,
    ) {
        // Pending items pass through unchanged; every other item is reset to "processing" before
        // the first poll.
        val requeued = media.map { item ->
            if (item.isPending) item else item.copy(status = "processing")
        }

        var next = requeued
        var iterations = 60
        // There are at most 60 passes with a 3000 ms pause between them, so polling gives up after
        // roughly three minutes.
        while (iterations-- > 0) {
            val resolved = next.map { item ->
                if (item.isPending) return@map item
                try {
                    val status = api.fetchRecord(batchId, item.id)
                    item.copy(
                        status = status.status,
                        progress = status.progress ?: item.progress,
                        resultUrl = status.resultUrl ?: item.resultUrl,
                        remoteId = status.remoteId?.toString() ?: item.remoteId,
                        error = status.error,
                    )
                } catch (t: Throwable) {
                    // Cancellation is rethrown so that cancelling the caller stops polling instead
                    // of marking every item "not_found".
                    if (t is CancellationException) throw t
                    item.copy(status = "not_found", error = t.message)
                }
            }

            next = resolved
            // isPolling stays true while any item is still non-pending.
            state.update { current ->
                current.copy(
                    generation = current.generation.copy(
                        isPolling = resolved.any { !it.isPending },
                        media = resolved,
                    )
                )
            }
            // Every pass is persisted. scheduleBatch swallows its own failures, so a storage error
            // never ends polling.
            scheduleBatch(batchId, resolved)

            // This return skips the final update below, but isPolling was already set to false
            // above because every item is pending.
            if (resolved.all { it.isPending }) return
            delay(3000L)
        }

        // Attempts exhausted: stop polling.
        state.update {
            it.copy(generation = it.generation.copy(isPolling = false))
        }
    }

    fun launchAction(gid: String, df: UploadTask) {
        // With no channel loaded yet, the action is dropped without any error.
        val channelId = state.value.channelId ?: return
        viewModelScope.launch {
            performAction(df, channelId, gid)
        }
    }

    fun errorMessage(t: Throwable, fallback: String): String {
        val apiError = t.toApiError()
        // A blank server message counts as missing. Network errors then get a fixed text; any
        // other kind gets the fallback.
        return apiError.message?.takeIf { it.isNotBlank() }
            ?: when (apiError.kind) {
                ApiErrorKind.NETWORK -> "Нет связи с сервером. Проверьте интернет."
                else -> fallback
            }
    }
}
