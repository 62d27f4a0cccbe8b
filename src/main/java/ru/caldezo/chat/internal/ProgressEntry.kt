package ru.caldezo.chat.internal

/**
 * Upload progress of one queued message (by its idempotency key): the stage, bytes uploaded so far,
 * the total when known and the speed when known.
 */
data class ProgressEntry(
    val pendingId: String,
    val stage: UploadStage,
    val uploadedBytes: Long,
    val totalBytes: Long?,
    val bytesPerSecond: Long?,
)
