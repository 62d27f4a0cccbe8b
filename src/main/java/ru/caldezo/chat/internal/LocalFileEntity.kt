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
) {
    // The same columns under the names the file list and the upload code use.
    val mimeType: String? get() = contentType
    val fileName: String get() = filename
    val path: String get() = localFilePath
    val status: String get() = state

    // ... and the names the upload worker uses.
    val localFileId: String get() = localId
    val clientFileId: String get() = localId
    val localPath: String get() = localFilePath
    val appointmentId: String get() = bookingId
    val originalName: String get() = filename
    /** Where the file came from (e.g. "manual_upload"), as the upload worker passes it on. */
    val messageId: String? get() = source
    /** When the file was taken: its capture time, else the photo's EXIF time. */
    val partIndex: String? get() = capturedAtIso ?: exifTakenAtIso
}
