package ru.caldezo.chat.internal

/**
 * An order made offline (a row of local_order_drafts), waiting for PendingOrderSyncWorker to
 * replay it: the create request, the order snapshot and the items already synced, the checkout
 * ("completion") flags, the sync state and the table choice.
 */
data class OfflineOrderDraft(
    @JvmField val clientOrderId: String,
    @JvmField val remoteOrderId: String?,
    @JvmField val createRequestJson: String,
    @JvmField val orderJson: String,
    @JvmField val orderItemsJson: String,
    @JvmField val completionRequested: Boolean,
    @JvmField val completionSynced: Boolean,
    @JvmField val state: String,
    @JvmField val syncError: String?,
    @JvmField val attemptCount: Int,
    @JvmField val createdAtEpochMs: Long,
    @JvmField val updatedAtEpochMs: Long,
    @JvmField val tableIntent: String?,
    @JvmField val desiredTableId: String?,
    @JvmField val tableAllowSharing: Boolean,
) {
    // The same row under the names the order repository uses: the id, the server id, the draft
    // (create request) and items JSON, the close request, the lock (completion synced), the
    // status and last error, the attempts, the times and the table assignment.
    val id: String get() = clientOrderId
    val serverId: String? get() = remoteOrderId
    val draftJson: String get() = createRequestJson
    val itemsJson: String get() = orderItemsJson
    val closeRequested: Boolean get() = completionRequested
    val locked: Boolean get() = completionSynced
    val status: String get() = state
    val lastError: String? get() = syncError
    val attempts: Int get() = attemptCount
    val createdAt: Long get() = createdAtEpochMs
    val updatedAt: Long get() = updatedAtEpochMs
    val assignmentAction: String? get() = tableIntent
    val assignmentTarget: String? get() = desiredTableId
    val assignmentFlag: Boolean get() = tableAllowSharing

    /** A copy with the given values, by the order repository's names. */
    fun copy(
        draftJson: String = createRequestJson,
        orderJson: String = this.orderJson,
        closeRequested: Boolean = completionRequested,
        status: String = state,
        lastError: String? = syncError,
        updatedAt: Long = updatedAtEpochMs,
        assignmentAction: String? = tableIntent,
        assignmentTarget: String? = desiredTableId,
        assignmentFlag: Boolean = tableAllowSharing,
    ): OfflineOrderDraft = OfflineOrderDraft(
        clientOrderId, remoteOrderId, draftJson, orderJson, orderItemsJson, closeRequested, completionSynced, status,
        lastError, attemptCount, createdAtEpochMs, updatedAt, assignmentAction, assignmentTarget, assignmentFlag,
    )
}
