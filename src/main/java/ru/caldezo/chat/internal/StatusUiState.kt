package ru.caldezo.chat.internal

import android.net.Uri

/**
 * The statuses screen's state (ChatViewModel): SearchState under the name its view model and
 * lambdas use, with the generation panel also readable as [generation] and Kotlin-style copies.
 */
class StatusUiState(
    isLoading: Boolean,
    errorMessage: String?,
    channelId: Long?,
    channelLabel: String?,
    channelPhone: String?,
    brandAccentColor: String?,
    brandName: String?,
    statuses: List<Any?>,
    publishError: String?,
    deletingIds: Set<Any?>,
    @JvmField val generation: StatusGenUiState,
) : SearchState(isLoading, errorMessage, channelId, channelLabel, channelPhone, brandAccentColor, brandName, statuses,
    publishError, deletingIds, generation) {

    fun copy(
        isLoading: Boolean = this.isLoading,
        errorMessage: String? = this.errorMessage,
        channelId: Long? = this.channelId,
        channelLabel: String? = this.channelLabel,
        channelPhone: String? = this.channelPhone,
        brandAccentColor: String? = this.brandAccentColor,
        brandName: String? = this.brandName,
        statuses: List<Any?> = this.statuses,
        publishError: String? = this.publishError,
        deletingIds: Set<Any?> = this.deletingIds,
        generation: StatusGenUiState = this.generation,
    ): StatusUiState = StatusUiState(isLoading, errorMessage, channelId, channelLabel, channelPhone, brandAccentColor,
        brandName, statuses, publishError, deletingIds, generation)

    companion object {
        /**
         * SearchState.copy's rule for this type: a set bit in [mask] keeps that field (1 isLoading
         * ... 1024 generation), a clear one takes the argument.
         */
        @JvmStatic
        fun copy(
            state: StatusUiState, isLoading: Boolean, errorMessage: String?, channelId: Long?, channelLabel: String?,
            channelPhone: String?, brandAccentColor: String?, brandName: String?, statuses: List<Any?>?,
            publishError: String?, deletingIds: java.util.LinkedHashSet<*>?, generation: StatusGenUiState?, mask: Int,
        ): StatusUiState = StatusUiState(
            if (mask and 1 != 0) state.isLoading else isLoading,
            if (mask and 2 != 0) state.errorMessage else errorMessage,
            if (mask and 4 != 0) state.channelId else channelId,
            if (mask and 8 != 0) state.channelLabel else channelLabel,
            if (mask and 16 != 0) state.channelPhone else channelPhone,
            if (mask and 32 != 0) state.brandAccentColor else brandAccentColor,
            if (mask and 64 != 0) state.brandName else brandName,
            if (mask and 128 != 0) state.statuses else statuses!!,
            if (mask and 256 != 0) state.publishError else publishError,
            if (mask and 512 != 0) state.deletingIds else deletingIds!!,
            if (mask and 1024 != 0) state.generation else generation!!,
        )

        /** The same copy under the name the state-action lambdas call. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: StatusUiState, isLoading: Boolean, errorMessage: String?, channelId: Long?, channelLabel: String?,
            channelPhone: String?, brandAccentColor: String?, brandName: String?, statuses: List<Any?>?,
            publishError: String?, deletingIds: java.util.LinkedHashSet<*>?, generation: StatusGenUiState?, mask: Int,
        ): StatusUiState = copy(state, isLoading, errorMessage, channelId, channelLabel, channelPhone, brandAccentColor,
            brandName, statuses, publishError, deletingIds, generation, mask)
    }
}

/** A Kotlin-style copy of the generation panel's state. */
fun StatusGenUiState.copy(
    open: Boolean = this.open,
    brief: String = this.brief,
    count: Int = this.count,
    includeAvatar: Boolean = this.includeAvatar,
    referenceUri: Uri? = this.referenceUri,
    generating: Boolean = this.generating,
    transcribing: Boolean = this.transcribing,
    error: String? = this.error,
    estimatedCost: Double? = this.estimatedCost,
    currency: String? = this.currency,
    candidates: List<*> = this.candidates,
    archive: List<*> = this.archive,
): StatusGenUiState = StatusGenUiState(open, brief, count, includeAvatar, referenceUri, generating, transcribing, error,
    estimatedCost, currency, candidates, archive)

/**
 * One generated image of the generation panel (a candidate to publish): its generation job id, the
 * brief, the job's state and progress, the image URL once done, the project file id, an error.
 * [isPending] is true once there is nothing left to poll (done, failed or gone).
 */
data class OutgoingMedia(
    @JvmField val id: String,
    @JvmField val mediaType: String?,
    @JvmField val status: String,
    @JvmField val progress: Int,
    @JvmField val resultUrl: String?,
    @JvmField val remoteId: String?,
    @JvmField val error: String?,
    @JvmField val createdAt: Long,
) {
    val isPending: Boolean get() = status == "done" || status == "failed" || status == "not_found"
}

/** The stored form of a generated image (generated_status_images). */
typealias OutgoingMediaEntity = GeneratedStatusImageEntity
