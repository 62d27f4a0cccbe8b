/*
 * Keeps a per-account local record of files attached to an appointment before they are uploaded.
 * uploadFromUri copies a content URI into the cache directory under a cleaned-up name and passes
 * the copy to enqueueUpload. enqueueUpload writes a row with status "queued" and returns its new
 * id. listFiles reads the appointment's rows back and turns each into an AppointmentFile. Each
 * call fetches the DAO for the same context and account, so rows written by one method are the
 * ones the other reads.
 */
package ru.caldezo.chat.internal

import android.content.Context
import android.net.Uri
import java.io.File
import java.util.UUID
import java.util.regex.Pattern
import ru.caldezo.chat.core.local.MonkeyChatDatabase

internal class AppointmentFileUploader(
    private val context: Context,
    private val accountId: Long,
) {
    suspend fun listFiles(appointmentKey: String): List<AppointmentFile> {
        val store = MonkeyChatDatabase.getInstance(context, accountId).localFileDao()
        val list =
            runInDatabase(
                store.database,
                true,
                false,
                AppointmentFilesQuery(appointmentKey, 1),
            ) as Iterable<LocalFileEntity>
        // Each id is "loc:" plus the localId returned by enqueueUpload, so callers can match rows
        // to queued uploads. Any status except "failed", including "queued", shows as Uploading.
        return list.map { entity ->
            val type = fileTypeFromMime(entity.mimeType, null)
            // Only photos get a preview File built from the stored path; every other type gets
            // null.
            AppointmentFile(
                "loc:${entity.localId}",
                type,
                entity.fileName,
                entity.mimeType,
                if (type == FileType.Photo) File(entity.path) else null,
                if (entity.status == "failed") UploadState.Failed else UploadState.Uploading,
                null,
                entity.localId,
                true,
            )
        }
    }

    suspend fun enqueueUpload(
        appointmentKey: String,
        file: File,
        fileName: String,
        mimeType: String?,
        source: String,
    ): String {
        // One timestamp is reused for both trailing time fields, so a new row starts with them
        // equal.
        val now = System.currentTimeMillis()
        // A random UUID becomes the row key and is returned, and listFiles later exposes it as
        // "loc:<uuid>".
        val localId = UUID.randomUUID().toString()
        val store = MonkeyChatDatabase.getInstance(context, accountId).localFileDao()
        runInDatabase(
            store.database,
            false,
            true,
            DaoAction(
                store,
                18,
                LocalFileEntity(
                    localId,
                    withPrefix(accountId, "p"),
                    appointmentKey,
                    file.absolutePath,
                    fileName,
                    mimeType,
                    source,
                    null,
                    null,
                    "queued",
                    null,
                    0,
                    now,
                    now,
                ),
            ),
        )
        return localId
    }

    suspend fun uploadFromUri(
        appointmentKey: String,
        uri: Uri,
    ): String? {
        // The MIME type may be null when the provider does not report one, and it is stored as
        // null.
        val mime = context.contentResolver.getType(uri)
        // Falls back to "file_" plus the current millis when the query throws, returns no cursor,
        // has no _display_name column or has no rows.
        val displayName =
            runCatching {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    val index = cursor.getColumnIndex("_display_name")
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
            }.getOrNull()
                ?: withPrefix(System.currentTimeMillis(), "file_")
        val file =
            runCatching {
                val dir = File(context.cacheDir, "appointment_files").apply { mkdirs() }
                // Keeps digits, Latin and Cyrillic letters, dot, hyphen, underscore and space, and
                // replaces every other character with "_". For example, "скан:1.pdf" becomes
                // "скан_1.pdf". A name that is empty or only spaces becomes "file".
                val safeName =
                    Pattern.compile("[^0-9A-Za-z\u0410-\u042f\u0430-\u044f\u0451\u0401.\\-_ ]")
                        .matcher(displayName)
                        .replaceAll("_")
                        .ifBlank { "file" }
                // The millisecond prefix keeps repeated picks of the same name from overwriting
                // each other in the cache directory.
                val output = File(dir, "${System.currentTimeMillis()}_$safeName")
                // This return leaves uploadFromUri itself, because runCatching is inline. Any
                // exception thrown while copying is caught and also ends in null.
                val input = context.contentResolver.openInputStream(uri) ?: return null
                input.use { source ->
                    output.outputStream().use { target ->
                        source.copyTo(target)
                    }
                }
                output
            }.getOrNull()
                ?: return null
        // The unsanitized display name is stored, so the sanitized name only affects the cache
        // file on disk.
        return enqueueUpload(
            appointmentKey,
            file,
            displayName,
            mime,
            "manual_upload",
        )
    }
}
