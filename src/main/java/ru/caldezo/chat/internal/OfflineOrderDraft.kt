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
)
