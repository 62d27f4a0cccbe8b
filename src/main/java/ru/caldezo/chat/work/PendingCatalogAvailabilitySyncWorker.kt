/*
 * Pushes one account's queued product availability changes to the catalog API in the background.
 * doWork checks the account, reads queued or syncing rows from pending_catalog_availability oldest
 * first, and passes each to syncEntry. syncEntry marks the row syncing, compares the server's
 * state with the wanted one, sends a restore or stop request only when they differ, and then
 * deletes the row. Retryable failures put the row back in the queue and make the job retry; other
 * failures mark it failed with a short error label.
 */
package ru.caldezo.chat.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.util.Collections
import ru.caldezo.chat.core.local.MonkeyChatDatabase
import ru.caldezo.chat.internal.ApiClient
import ru.caldezo.chat.internal.AppLog
import ru.caldezo.chat.internal.DraftQuery
import ru.caldezo.chat.internal.HttpException
import ru.caldezo.chat.internal.PendingAvailability
import ru.caldezo.chat.internal.PendingAvailabilityDao
import ru.caldezo.chat.internal.SqlPlaceholders
import ru.caldezo.chat.internal.StringBuilderUtils
import ru.caldezo.chat.internal.WorkerUtils
import ru.caldezo.chat.internal.isRetryable
import ru.caldezo.chat.internal.queryEntries

class PendingCatalogAvailabilitySyncWorker(
    appContext: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(appContext, parameters) {
    override suspend fun doWork(): Result {
        // A missing account id or an inactive account ends with success, so the job is not
        // rescheduled for it.
        val accountId = WorkerUtils.accountIdOf(inputData) ?: return Result.success()
        if (!WorkerUtils.isAccountActive(applicationContext, accountId)) {
            return Result.success()
        }

        val database = MonkeyChatDatabase.open(applicationContext, accountId)
        val dao = database.orderDraftDao
        val container = WorkerUtils.container(applicationContext)
        val api = container.catalogApi

        // Entries still waiting to be pushed, oldest first
        val states = listOf("queued", "syncing")
        // The IN list gets one placeholder per state. Including syncing picks up again rows left
        // in that state by a run that stopped midway.
        val builder = StringBuilder()
        builder.append("\n        SELECT * FROM pending_catalog_availability\n        WHERE state IN (")
        val size = states.size
        SqlPlaceholders.append(size, builder)
        builder.append(")")
        builder.append("\n")
        builder.append("        ORDER BY updated_at_epoch_ms ASC")
        StringBuilderUtils.append(builder, "\n", "        LIMIT ", "?", "\n")
        val sql = builder.append("        ").toString()
        val items: List<PendingAvailability> = database.queryEntries(
            true,
            false,
            DraftQuery(sql, states, size, 3),
        )
        if (items.isEmpty()) {
            return Result.success()
        }

        // Each entry's failure is caught on its own, so later entries still run. One retryable
        // failure makes the whole job return retry once every entry has been tried.
        var shouldRetry = false
        for (entry in items) {
            runCatching {
                syncEntry(dao, api, entry)
            }.onFailure { error ->
                AppLog.d("PendingCatalogAvailabilitySyncWorker", { "Catalog availability sync failed" }, error)
                if (error.isRetryable()) {
                    dao.updateState(
                        scope = entry.scope,
                        productId = entry.id,
                        state = "queued",
                        lastError = null,
                        retryCount = 0,
                        updatedAtEpochMs = System.currentTimeMillis(),
                    )
                    shouldRetry = true
                } else {
                    // Non-retryable errors are labelled by HTTP code: a 409 stores "Conflict", and
                    // a non-HTTP error stores "Unknown". A failed row is not read again, because
                    // failed is not among the queried states.
                    dao.updateState(
                        scope = entry.scope,
                        productId = entry.id,
                        state = "failed",
                        lastError = when ((error as? HttpException)?.code) {
                            401 -> "SessionExpired"
                            409 -> "Conflict"
                            422 -> "Validation"
                            403 -> "AccessDenied"
                            404 -> "NotFound"
                            else -> "Unknown"
                        },
                        retryCount = 0,
                        updatedAtEpochMs = System.currentTimeMillis(),
                    )
                }
            }
        }

        return if (shouldRetry) Result.retry() else Result.success()
    }

    suspend fun syncEntry(dao: PendingAvailabilityDao, api: ApiClient, entry: PendingAvailability) {
        dao.updateState(
            scope = entry.scope,
            productId = entry.id,
            state = "syncing",
            lastError = null,
            retryCount = 1,
            updatedAtEpochMs = System.currentTimeMillis(),
        )
        val response = api.fetchAvailability(entry.id).value.body
        // A missing brand or enabled flag counts as available. So an entry wanting available =
        // true with no brand data is deleted without any update being sent.
        val serverAvailable = response.brand?.enabled ?: true
        if (serverAvailable == entry.available) {
            dao.deleteEntry(entry.scope, entry.id)
            return
        }
        // available = true sends "restore" and false sends "stop". The row is deleted only after
        // this call returns, so if the call throws, the row stays for doWork's handler to requeue
        // or mark failed.
        api.updateAvailability(
            productId = entry.id,
            body = Collections.singletonMap("availability", if (entry.available) "restore" else "stop"),
        )
        dao.deleteEntry(entry.scope, entry.id)
    }
}
