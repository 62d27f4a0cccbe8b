/*
 * Sends one queued chat message in the background. It reads the idempotency key from the input
 * data and loads the pending row from the per-user database. If no remote attachment id is stored
 * yet, it uploads the attachment, then sends the message and stores the returned message locally.
 * On success the local file, pending row and progress entry are removed; failures go through
 * handleFailure, which requeues or marks the row failed. Upload progress is published both to
 * UploadProgressTracker's shared state and to WorkManager progress data, keyed by the idempotency
 * key.
 */
package ru.caldezo.chat.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.update
import ru.caldezo.chat.core.local.MonkeyChatDatabase
import ru.caldezo.chat.internal.AppLog
import ru.caldezo.chat.internal.AttachmentUnavailableException
import ru.caldezo.chat.internal.ChatUtils
import ru.caldezo.chat.internal.ChatUtils2
import ru.caldezo.chat.internal.HttpException
import ru.caldezo.chat.internal.MediaTypeParser
import ru.caldezo.chat.internal.MessageSender
import ru.caldezo.chat.internal.PendingMessage
import ru.caldezo.chat.internal.PendingMessageDao
import ru.caldezo.chat.internal.ProgressEntry
import ru.caldezo.chat.internal.ProgressRequestBody
import ru.caldezo.chat.internal.SendRequest
import ru.caldezo.chat.internal.UploadProgressTracker
import ru.caldezo.chat.internal.UploadStage
import ru.caldezo.chat.internal.WorkerUtils
import ru.caldezo.chat.internal.createFormPart
import ru.caldezo.chat.internal.openDatabase

/**
 * Its input data must carry "idempotency_key", which is the pending row's key, plus whatever
 * WorkerUtils.getMessageId reads.
 */
public class PendingMessageSendWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result {
        // A missing key returns failure. A missing user id, a false isOwned check or a missing row
        // returns success, so WorkManager does not retry work that has nothing left to send.
        val pendingId = inputData.getString(
            "idempotency_key",
        ) ?: return Result.failure()
        val userId = WorkerUtils.getMessageId(inputData) ?: return Result.success()
        if (!WorkerUtils.isOwned(applicationContext, userId)) return Result.success()

        val database: MonkeyChatDatabase = openDatabase(applicationContext, userId)
        val dao = database.pendingMessageDao
        val pending = dao.getByKey(pendingId) ?: return Result.success()
        val sender = WorkerUtils.serviceConfig(applicationContext).sender
        val now = System.currentTimeMillis()
        // The row is marked "sending" before any network call; every failure branch later rewrites
        // the status with expectedAttempts 0.
        dao.updateStatus(pendingId, status = "sending", error = null, expectedAttempts = 1, now = now)

        return try {
            // A stored remoteAttachmentId skips the upload, so a retry after a successful upload
            // but failed send does not upload twice. uploadAttachment returns null when there is
            // no file path, leaving the request without an attachment.
            val attachmentId = pending.remoteAttachmentId ?: uploadAttachment(pending, dao, sender)
            val request = SendRequest(
                pending.replyToMessageId,
                pending.body,
                attachmentId,
                pending.idempotencyKey,
            )
            // The send and the local insert use the same normalized id, so the stored message sits
            // under the id the server was called with.
            val result = sender.send(normalizeConversationId(pending.conversationId), request)
            val sent = result.value
            database.messageDao.insertItems(normalizeConversationId(pending.conversationId), listOf(sent), System.currentTimeMillis())
            // A failed file delete is swallowed, so it cannot push an already-sent message into
            // the failure path.
            runCatching { pending.filePath?.let { File(it).delete() } }
            dao.removeByKey(pendingId)
            UploadProgressTracker.clear(pendingId)
            Result.success()
        } catch (error: Throwable) {
            AppLog.d("PendingMessageSendWorker", { "Failed to send pending message: ${error.message}" }, error)
            handleFailure(dao, pendingId, error)
        }
    }

    /**
     * IOException and retryable HttpException both requeue as "queued" and return retry. Anything
     * else is stored as "failed" with a short code and returns success, which ends the work. Every
     * branch clears the tracker entry first.
     */
    suspend fun handleFailure(dao: PendingMessageDao, id: String, error: Throwable): Result =
        when {
            error is IOException -> {
                UploadProgressTracker.clear(id)
                dao.updateStatus(id, "queued", null, expectedAttempts = 0, now = System.currentTimeMillis())
                Result.retry()
            }
            error is HttpException && ChatUtils2.isRetryable(error) -> {
                UploadProgressTracker.clear(id)
                dao.updateStatus(id, "queued", null, expectedAttempts = 0, now = System.currentTimeMillis())
                Result.retry()
            }
            else -> {
                UploadProgressTracker.clear(id)
                dao.updateStatus(id, "failed", error.toSendError(), expectedAttempts = 0, now = System.currentTimeMillis())
                Result.success()
            }
        }

    /**
     * For example, an HTTP 500 maps to "Unknown", and the AttachmentUnavailableException thrown
     * for a vanished file maps to "NotFound".
     */
    private fun Throwable.toSendError(): String = when (this) {
        is HttpException -> when (code) {
            401 -> "SessionExpired"
            403 -> "AccessDenied"
            404 -> "NotFound"
            else -> "Unknown"
        }
        is AttachmentUnavailableException -> "NotFound"
        else -> "Unknown"
    }

    /**
     * Inputs are clamped before publishing: uploadedBytes -5 becomes 0, totalBytes 0 becomes null
     * and is written as -1, and speed -1 becomes null and is also written as -1.
     */
    fun updateProgress(
        pending: PendingMessage,
        stage: UploadStage,
        uploadedBytes: Long,
        totalBytes: Long?,
        bytesPerSecond: Long?,
    ) {
        val safeUploadedBytes = uploadedBytes.coerceAtLeast(0L)
        val safeTotalBytes = totalBytes?.takeIf { it > 0L }
        val safeBytesPerSecond = bytesPerSecond?.takeIf { it >= 0L }
        val progress = ProgressEntry(
            pendingId = pending.idempotencyKey,
            stage = stage,
            uploadedBytes = safeUploadedBytes,
            totalBytes = safeTotalBytes,
            bytesPerSecond = safeBytesPerSecond,
        )
        // Replaces only this key's entry and keeps progress for other pending messages.
        UploadProgressTracker.state.update { current ->
            if (current.isEmpty()) mapOf(progress.pendingId to progress) else current + (progress.pendingId to progress)
        }
        setProgressAsync(
            workDataOf(
                "stage" to stage.name,
                "uploaded_bytes" to safeUploadedBytes,
                "total_bytes" to (safeTotalBytes ?: -1L),
                "speed_bytes_per_second" to (safeBytesPerSecond ?: -1L),
            ),
        )
    }

    /**
     * Returns null without touching progress when there is no file path; otherwise it uploads and
     * stores the new attachment id via markUploaded before returning it.
     */
    private suspend fun uploadAttachment(
        pending: PendingMessage,
        dao: PendingMessageDao,
        sender: MessageSender,
    ): String? {
        val path = pending.filePath ?: return null
        val file = File(path)
        if (!file.exists()) throw AttachmentUnavailableException("Queued attachment is no longer available.")
        // The stored size is preferred; otherwise a positive file length is used, else the total
        // is unknown (null).
        val totalBytes = pending.size ?: file.length().takeIf { it > 0L }
        updateProgress(pending, UploadStage.Preparing, 0L, totalBytes, bytesPerSecond = null)
        // An unparsable MIME type yields a null content type instead of aborting the upload.
        val contentType = pending.mimeType?.let { mimeType ->
            try {
                MediaTypeParser.parse(mimeType)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        val progressBody = ProgressRequestBody(
            file = file,
            contentType = contentType,
            onProgress = { uploadedBytes, bytesPerSecond ->
                updateProgress(pending, UploadStage.Uploading, uploadedBytes, totalBytes, bytesPerSecond)
            },
        )
        // For example, "a/b\n.jpg" becomes "a_b_.jpg". A name that is blank after trimming falls
        // back to "attachment", and names are capped at 160 characters.
        val safeName = pending.name
            ?.replace(Regex("[\\\\/\\r\\n\\t\"]"), "_")
            ?.trim()
            ?.take(160)
            ?.takeIf { it.isNotBlank() }
            ?: "attachment"
        val filePart = createFormPart("file", safeName, progressBody)
        // The extra marker part is sent only when kind is exactly "voice"; otherwise marker is
        // null.
        val marker = pending.kind?.takeIf { it == "voice" }?.let { kind ->
            val textType = try {
                MediaTypeParser.parse("text/plain")
            } catch (e: IllegalArgumentException) {
                null
            }
            ChatUtils.createBody(kind, textType)
        }
        val uploaded = sender.upload(normalizeConversationId(pending.conversationId), filePart, marker)
        val attachment = uploaded.value
        // After the upload, progress reports the full total as uploaded, falling back to the
        // current file length when the total is unknown.
        updateProgress(pending, UploadStage.Sending, totalBytes ?: file.length().coerceAtLeast(0L), totalBytes, bytesPerSecond = null)
        dao.markUploaded(pending.idempotencyKey, attachment.id, System.currentTimeMillis())
        return attachment.id
    }

    /** Trims the id and drops a "conv_" prefix when the rest is a plain number. */
    private fun normalizeConversationId(value: String): String =
        value.trim().stripConvPrefix()

    /**
     * "conv_42" becomes "42", while "conv_ab" and a bare "conv_" are returned unchanged.
     */
    private fun String.stripConvPrefix(): String {
        val numeric = removePrefix("conv_")
        return if (startsWith("conv_") && numeric.isNotBlank() && numeric.all(Char::isDigit)) numeric else this
    }
}
