/*
 * Holds the status screen's state as one MutableStateFlow, and every method changes it through the
 * compare-and-set update helper. Creating the view model starts a channel load that keeps local
 * pending_ rows above the server list. launchAction publishes the content stored under a pending
 * id, then either swaps that row for the server's status or marks it Failed. startGen calls
 * generateImage, saves the job through the project DAO, and then resendMessages polls each
 * non-pending item every three seconds. The polling coroutine is kept in job so that reset can
 * cancel it.
 */
package ru.caldezo.chat.internal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ChatViewModel(
    private val api: StatusStore
) : ViewModel() {

    /**
     * Starts in the loading state with an empty status list and a fresh generation panel;
     * loadChannel fills the channel fields once it finishes.
     */
    @JvmField
    val state = MutableStateFlow(
        StatusUiState(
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
    /**
     * The same flow object as state under a second name, so a write through either one is seen
     * through both.
     */
    @JvmField
    val uiState: MutableStateFlow = state

    /**
     * The running generation coroutine; startGen cancels and replaces it, and reset cancels it but
     * keeps the reference.
     */
    var job: Job? = null
    /**
     * Content to publish, keyed by pending id in insertion order; performAction removes an entry
     * only when its publish succeeds.
     */
    @JvmField
    val messagesById = linkedMapOf<String, UploadTask>()
    /**
     * Keeps pending ids distinct within this instance even when two are made in the same
     * millisecond.
     */
    private var idCounter = 0L

    init {
        viewModelScope.launch {
            loadChannel()
        }
    }

    /**
     * Cancelling stops the polling loop before its closing generating=false update, so the whole
     * panel state is replaced with a new default instead.
     */
    fun reset() {
        job?.cancel()
        state.update {
            it.copy(
                generation = StatusGenUiState()
            )
        }
    }

    /**
     * Prepends so the newest row is first, matching loadChannel's order, and clears any earlier
     * publish error.
     */
    fun setStatus(item: StatusUiItem) {
        state.update { current ->
            current.copy(
                statuses = listOf(item) + current.statuses,
                publishError = null
            )
        }
    }

    /**
     * For example, the third id made at 1000 ms is pending_1000_2; loadChannel finds these rows by
     * the pending_ prefix and performAction finds them by exact id.
     */
    fun nextPendingId(): String = "pending_${System.currentTimeMillis()}_${idCounter++}"

    suspend fun scheduleBatch(batchId: Long, media: List<OutgoingMedia>) {
        try {
            // Copies each item field by field into an entity tagged with batchId, and insertAll
            // saves the whole list in one call.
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
        // Before the first poll, non-pending items are forced to processing; pending items keep
        // their state and are never fetched.
        val requeued = media.map { item ->
            if (item.isPending) item else item.copy(status = "processing")
        }

        var next = requeued
        // At most 60 rounds with a 3000 ms pause after each round, so polling gives up after about
        // 180 seconds.
        var iterations = 60
        while (iterations-- > 0) {
            val resolved = next.map { item ->
                if (item.isPending) return@map item
                try {
                    val status = api.fetchRecord(batchId, item.id)
                    // A null progress, resultUrl or remoteId keeps the item's previous value, but
                    // error is always overwritten, even with null.
                    item.copy(
                        status = status.status,
                        progress = status.progress ?: item.progress,
                        resultUrl = status.resultUrl ?: item.resultUrl,
                        remoteId = status.remoteId?.toString() ?: item.remoteId,
                        error = status.error,
                    )
                } catch (t: Throwable) {
                    // Cancellation is rethrown so that reset or a new startGen ends the loop; any
                    // other failure marks just that item not_found with the exception's message,
                    // and polling goes on.
                    if (t is CancellationException) throw t
                    item.copy(status = "not_found", error = t.message)
                }
            }

            next = resolved
            // generating stays true while any item is still non-pending.
            state.update { current ->
                current.copy(
                    generation = current.generation.copy(
                        generating = resolved.any { !it.isPending },
                        candidates = resolved,
                    )
                )
            }
            // Every round saves the whole resolved list again under the same batch id.
            scheduleBatch(batchId, resolved)

            // This return skips the final update below, but generating was already set to false
            // above because every item is pending.
            if (resolved.all { it.isPending }) return
            delay(3000L)
        }

        // Attempts exhausted: stop polling.
        state.update {
            it.copy(generation = it.generation.copy(generating = false))
        }
    }

    fun launchAction(gid: String, df: UploadTask) {
        // Does nothing until a channel has loaded; the publish runs in viewModelScope, so it
        // outlives the caller but ends with the view model.
        val channelId = (state.value as StatusUiState).channelId ?: return
        viewModelScope.launch {
            performAction(df, channelId, gid)
        }
    }

    fun errorMessage(t: Throwable, fallback: String): String {
        val apiError = t.toApiError()
        // A non-blank message from the error wins; otherwise a network error gets the fixed
        // connection text and every other kind gets the caller's fallback.
        return apiError.message?.takeIf { it.isNotBlank() }
            ?: when (apiError.kind) {
                ErrorKind.Network -> "Нет связи с сервером. Проверьте интернет."
                else -> fallback
            }
    }
    /** The statuses repository (the delete and dictation tasks call it). */
    val storage: StatusStore get() = api

    /** Reloads the channel and its statuses. */
    fun load() {
        // Each call launches a separate load, and nothing here cancels an earlier one.
        viewModelScope.launch { loadChannel() }
    }

    /** Closes the generation panel, stopping a running generation. */
    fun closeGen() = reset()

    /**
     * Generates images for the panel's brief (count, avatar, reference as set), then polls the job
     * until it settles; the result appears among the candidates.
     */
    fun startGen() {
        val current = state.value as StatusUiState
        val channelId = current.channelId ?: return
        val gen = current.generation
        // Refuses to start without a channel, with a blank brief or while a generation is running;
        // generating is set before launch, so a repeat call is turned away.
        if (gen.brief.isBlank() || gen.generating) return
        state.update { it.copy(generation = it.generation.copy(generating = true, error = null)) }
        job?.cancel()
        job = viewModelScope.launch {
            try {
                // The trimmed brief goes to the request and into the item; the job id becomes the
                // item id, and a null job state is stored as pending.
                val started = api.generateImage(channelId, gen.brief.trim(), gen.count, gen.includeAvatar, gen.referenceUri)
                val media = listOf(OutgoingMedia(started.jobId, gen.brief.trim(), started.state ?: "pending", 0, null, null, null,
                    System.currentTimeMillis()))
                // The channel id doubles as the batch id for both saving and polling.
                scheduleBatch(channelId, media)
                resendMessages(channelId, media)
            } catch (t: Throwable) {
                // scheduleBatch swallows its errors and resendMessages catches per item, so this
                // catch mostly sees a failed generateImage; it clears generating and shows the
                // message.
                if (t is CancellationException) throw t
                state.update {
                    it.copy(generation = it.generation.copy(generating = false,
                        error = errorMessage(t, "Не удалось сгенерировать изображение.")))
                }
            }
        }
    }

    /**
     * Loads the channel (the project's WhatsApp channel) and its statuses, newest first; local
     * pending ones stay on top.
     */
    private suspend fun loadChannel() {
        state.update { it.copy(isLoading = true, errorMessage = null) }
        try {
            val channel = api.loadChannel()
            // With no channel, loading stops with an error, and the earlier channel fields and
            // statuses are left as they were.
            if (channel == null) {
                state.update { it.copy(isLoading = false, errorMessage = "Нет подключённого канала WhatsApp.") }
                return
            }
            val loaded = api.listStatuses(channel.id).map { it.toUiItem() }.sortedByDescending { it.postedAtEpochMs }
            state.update { current ->
                val pending = current.statuses.filter { (it as StatusUiItem).id.startsWith("pending_") }
                current.copy(isLoading = false, channelId = channel.id, channelLabel = channel.label,
                    channelPhone = channel.phone, statuses = pending + loaded)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            state.update { it.copy(isLoading = false, errorMessage = errorMessage(t, "Не удалось загрузить статусы.")) }
        }
    }

    /**
     * Publishes the content kept under pending id [gid]; on success the pending row becomes the
     * server's status, on failure it is marked Failed (retry relaunches it).
     */
    private suspend fun performAction(task: UploadTask, channelId: Long, gid: String) {
        try {
            val created = when (task) {
                is ImageItem -> api.createImageStatus(channelId, task.uri, task.caption)
                is ImageUpload -> api.createImageStatus(channelId, java.io.File(task.filePath))
                else -> throw IllegalArgumentException("no upload for $task")
            }
            // Removed only on success; after a failure the content stays under gid so it can be
            // retried.
            messagesById.remove(gid)
            state.update { current ->
                current.copy(
                    statuses = current.statuses.map { if ((it as StatusUiItem).id == gid) created.toUiItem() else it },
                    publishError = null,
                )
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            state.update { current ->
                current.copy(
                    statuses = current.statuses.map {
                        val item = it as StatusUiItem
                        // Only the row whose id equals gid is changed to Failed; every other row
                        // passes through as it is.
                        if (item.id == gid) StatusUiItem.`copy$default`(item, null, MessageStatus.Failed, 0x20) else item
                    },
                    publishError = errorMessage(t, "Не удалось опубликовать статус."),
                )
            }
        }
    }

    /** A server status as a row: shown for 24 hours from its creation. */
    private fun StatusResponse.toUiItem(): StatusUiItem {
        // A missing or unparseable createdAt falls back to the current time instead of failing the
        // whole list.
        val postedAt = createdAt?.let { runCatching { java.time.Instant.parse(it).toEpochMilli() }.getOrNull() }
            ?: System.currentTimeMillis()
        // Expiry is postedAt plus 86400000 ms, so a status posted at 0 expires at 86400000; a null
        // kind becomes text, and a font that is not a number becomes null.
        return StatusUiItem(id, kind ?: "text", text, backgroundColor, font?.toIntOrNull(), mediaUrl, postedAt,
            postedAt + 86400000L, null)
    }

    /** Compare-and-set update of the typed state. */
    private inline fun MutableStateFlow.update(function: (StatusUiState) -> StatusUiState) {
        // Reruns function against the latest value until no other writer has changed the state in
        // between, so function may run more than once.
        while (true) {
            val current = value
            if (compareAndSet(current, function(current as StatusUiState))) return
        }
    }

    companion object {
        /** [errorMessage] for callers holding the view model (the delete and dictation tasks). */
        @JvmStatic
        fun errorMessage(viewModel: ChatViewModel, t: Throwable, fallback: String): String = viewModel.errorMessage(t, fallback)
    }
}
