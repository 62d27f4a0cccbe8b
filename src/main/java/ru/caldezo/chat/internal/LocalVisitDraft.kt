package ru.caldezo.chat.internal

/**
 * A visit recorded offline (a row of local_visit_drafts): its create request, the customer it is
 * for (an id, or the customer to create first) and its sync state.
 */
data class LocalVisitDraft(
    @JvmField val id: String,
    @JvmField val customerId: String?,
    @JvmField val requestJson: String,
    @JvmField val customerJson: String?,
    @JvmField val state: String,
    @JvmField val errorKind: String?,
    @JvmField val attemptCount: Int,
    @JvmField val createdAtEpochMs: Long,
    @JvmField val updatedAtEpochMs: Long,
)
