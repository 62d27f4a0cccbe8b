/*
 * Uploads an appointment's locally stored files whose sync rows are queued or syncing, one file at
 * a time, through the sync repository, and records each outcome in the sync-state table. Each row
 * is first set to syncing, then marked synced, set back to queued, or set to failed. One retryable
 * failure makes the whole job return retry, while all other outcomes end it with success.
 */
package ru.caldezo.chat.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import java.io.File
import ru.caldezo.chat.core.local.MonkeyChatDatabase
import ru.caldezo.chat.internal.AppLog
import ru.caldezo.chat.internal.ChatUtils2
import ru.caldezo.chat.internal.HttpException
import ru.caldezo.chat.internal.WorkerUtils

class AppointmentFilesSyncWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing appointment id, or an unavailable appointment, ends the work as success, so
        // WorkManager does not schedule a retry.
        val appointmentId = WorkerUtils.readAppointmentId(inputData) ?: return Result.success()

        val context = applicationContext
        if (!WorkerUtils.isAvailable(
                context,
                appointmentId
            )
        ) return Result.success()

        val db = MonkeyChatDatabase.getInstance(context, appointmentId)
        val files = db.entitySyncStateDao()
        val syncRepository = WorkerUtils.getComponents(context).syncRepository
        // Rows still marked syncing from an earlier run are uploaded again along with the queued
        // ones.
        val pending = files.getByState(states = listOf("queued", "syncing"))

        if (pending.isEmpty()) return Result.success()

        // Set when a transient failure leaves a file queued, so the worker asks to be retried.
        var shouldRetry = false
        pending.forEach { file ->
            val now = System.currentTimeMillis()
            try {
                // The attempt count is raised before the upload, so attempts that fail are counted
                // too.
                files.updateState(
                    localFileId = file.localFileId,
                    state = "syncing",
                    failureReason = null,
                    attemptCountInc = 1,
                    nowEpochMs = now
                )
                val localFile = File(file.localPath)
                if (localFile.exists()) {
                    syncRepository.uploadFile(
                        appointmentId = file.appointmentId,
                        file = localFile,
                        clientFileId = file.localFileId,
                        messageId = file.messageId,
                        partIndex = file.partIndex,
                        fileName = file.originalName,
                        mimeType = file.mimeType
                    )
                    files.markSynced(file.localFileId)
                    // Any error from deleting the local copy is ignored, and the row stays synced.
                    runCatching { localFile.delete() }
                } else {
                    // A missing local file is marked failed, so later runs skip it.
                    files.updateState(file.localFileId, "failed", "missing_file", 0, now)
                }
            } catch (e: Throwable) {
                // Retryable errors put the row back to queued with reason network, while any other
                // error is logged and fails the row.
                val isTransient = ChatUtils2.isRetryable(e)
                if (isTransient) {
                    shouldRetry = true
                    files.updateState(file.localFileId, "queued", "network", 0, System.currentTimeMillis())
                } else {
                    AppLog.report("appointment-files-sync", { "client_file_id=${file.clientFileId}" }, e)
                    files.updateState(file.localFileId, "failed", failureReasonFromError(e), 0, System.currentTimeMillis())
                }
            }
        }

        return if (shouldRetry) Result.retry() else Result.success()
    }

    private fun failureReasonFromError(error: Throwable): String {
        // For example, an HttpException with code 409 gives Conflict, while non-HTTP errors and
        // unlisted codes give Unknown.
        return (error as? HttpException)?.let {
            when (it.code) {
                401 -> "SessionExpired"
                403 -> "AccessDenied"
                404 -> "NotFound"
                409 -> "Conflict"
                422 -> "Validation"
                else -> "Unknown"
            }
        } ?: "Unknown"
    }
}
