package ru.caldezo.chat.internal

/**
 * A catalog item's availability changed offline (a row of pending_catalog_availability): the
 * value the server had, the wanted value, and the sync state.
 */
data class PendingAvailability(
    @JvmField val scope: String,
    @JvmField val id: String,
    @JvmField val serverAvailable: Boolean,
    @JvmField val available: Boolean,
    @JvmField val state: String,
    @JvmField val errorKind: String?,
    @JvmField val attemptCount: Int,
    @JvmField val createdAtEpochMs: Long,
    @JvmField val updatedAtEpochMs: Long,
)
