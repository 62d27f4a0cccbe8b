/*
 * Uploads the visit drafts stored on the device for the account named in the worker input, one
 * draft at a time, covering drafts that are queued or were left in the syncing state. Each draft
 * is marked syncing and its attempt count goes up. Its request JSON is then decoded, and if the
 * draft has customer JSON but no customer id, that customer is created first. The visit is posted
 * with the draft id attached, and the draft is deleted on success. A network error puts the draft
 * back in the queue and makes the whole run return retry. Bad JSON and other errors mark the draft
 * failed with an error type. With no account id in the input or no active session, the run ends as
 * success without touching any drafts.
 */
package ru.caldezo.chat.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ru.caldezo.chat.core.local.MonkeyChatDatabase
import ru.caldezo.chat.internal.AppLog
import ru.caldezo.chat.internal.GotoArticleListParam
import ru.caldezo.chat.internal.HttpException
import ru.caldezo.chat.internal.JsonHolder
import ru.caldezo.chat.internal.NetworkErrors
import ru.caldezo.chat.internal.PersonTypeNormalDelegate
import ru.caldezo.chat.internal.ShowAllArticleListParam
import ru.caldezo.chat.internal.WorkerUtils

class PendingVisitSyncWorker(
    context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // Ending as success rather than retry means WorkManager does not run this work again for
        // an account that cannot sync.
        val accountId = WorkerUtils.readAccountId(inputData) ?: return Result.success()
        if (!WorkerUtils.hasActiveSession(applicationContext, accountId)) return Result.success()
        val visitDao = MonkeyChatDatabase.getInstance(applicationContext, accountId).getWorkoutPlanDao()
        val visitsApi = WorkerUtils.dependencies(applicationContext).visitsApi
        val customersApi = WorkerUtils.dependencies(applicationContext).customersApi
        // Drafts still in "syncing" are read too, so a draft left in that state by an interrupted
        // run is picked up again.
        val drafts = visitDao.getDraftsByStates(listOf("queued", "syncing"))
        if (drafts.isEmpty()) {
            return Result.success()
        }
        var shouldRetry = false
        drafts.forEach { draft ->
            val now = System.currentTimeMillis()
            try {
                // The attempt is counted here, before any decoding or network call, so it is
                // recorded whatever happens later. The failure paths below pass 0 so the same
                // attempt is not counted twice.
                visitDao.updateState(
                    id = draft.id,
                    state = "syncing",
                    errorType = null,
                    attemptIncrement = 1,
                    updatedAtEpochMs = now,
                )
                // Decode errors become null here, so a malformed draft is marked failed as
                // bad_request and never reaches the catch block.
                val requestPayload = runCatching {
                    JsonHolder.json.decodeFromString(GotoArticleListParam.serializer(), draft.requestJson)
                }.getOrNull()
                if (requestPayload == null) {
                    visitDao.updateState(
                        id = draft.id,
                        state = "failed",
                        errorType = "bad_request",
                        attemptIncrement = 0,
                        updatedAtEpochMs = now,
                    )
                    return@forEach
                }
                val draftCustomerId = draft.customerId
                // A draft without a known customer id either creates its customer first or uses the one in the request.
                val customerId = if (!draftCustomerId.isNullOrBlank()) {
                    draftCustomerId
                } else {
                    val customerJson = draft.customerJson
                    if (customerJson != null) {
                        val customerPayload = runCatching {
                            JsonHolder.json.decodeFromString(ShowAllArticleListParam.serializer(), customerJson)
                        }.getOrNull()
                        if (customerPayload == null) {
                            visitDao.updateState(
                                id = draft.id,
                                state = "failed",
                                errorType = "bad_customer",
                                attemptIncrement = 0,
                                updatedAtEpochMs = now,
                            )
                            return@forEach
                        }
                        val createdCustomerId =
                            customersApi.createCustomer(PersonTypeNormalDelegate(customerPayload)).data.customer.id
                        // The new id is saved on the draft right away. If the visit call then
                        // fails, the next run takes the draftCustomerId branch and does not create
                        // the customer again.
                        visitDao.updateCustomerId(draft.id, createdCustomerId, System.currentTimeMillis())
                        createdCustomerId
                    } else {
                        requestPayload.customerId
                    }
                }
                // The draft row is deleted only after this call returns without throwing.
                visitsApi.createVisit(requestPayload.copy(customerId = customerId, clientDraftId = draft.id))
                visitDao.deleteById(draft.id)
            } catch (error: Throwable) {
                if (NetworkErrors.isNetworkError(error)) {
                    // Network failures put the draft back in the queue for the next run.
                    shouldRetry = true
                    visitDao.updateState(
                        id = draft.id,
                        state = "queued",
                        errorType = "network",
                        attemptIncrement = 0,
                        updatedAtEpochMs = System.currentTimeMillis(),
                    )
                    return@forEach
                }
                AppLog.error("pending-visit-sync", { "Failed to sync visit draft ${draft.id}" }, error)
                // For example, an HttpException with status 409 is stored as "Conflict", while a
                // 500 or any non-HTTP error is stored as "Unknown".
                val errorType = if (error is HttpException) {
                    when (error.statusCode) {
                        401 -> "SessionExpired"
                        409 -> "Conflict"
                        422 -> "Validation"
                        403 -> "AccessDenied"
                        404 -> "NotFound"
                        else -> "Unknown"
                    }
                } else {
                    "Unknown"
                }
                visitDao.updateState(
                    id = draft.id,
                    state = "failed",
                    errorType = errorType,
                    attemptIncrement = 0,
                    updatedAtEpochMs = System.currentTimeMillis(),
                )
            }
        }
        // A single network failure makes the run return retry even if other drafts succeeded.
        // Drafts that were deleted or marked failed are not read again, since only queued and
        // syncing states are loaded.
        return if (shouldRetry) Result.retry() else Result.success()
    }
}
