package ru.caldezo.chat.internal

/**
 * A file attached to a booking, copied locally and queued for upload (a row of
 * local_appointment_files).
 */
data class LocalFileEntity(
    @JvmField val localId: String,
    @JvmField val projectScope: String,
    @JvmField val bookingId: String,
    @JvmField val localFilePath: String,
    @JvmField val filename: String,
    @JvmField val contentType: String?,
    @JvmField val source: String?,
    @JvmField val capturedAtIso: String?,
    @JvmField val exifTakenAtIso: String?,
    @JvmField val state: String,
    @JvmField val errorKind: String?,
    @JvmField val attemptCount: Int,
    @JvmField val createdAtEpochMs: Long,
    @JvmField val updatedAtEpochMs: Long,
)
