/*
 * Replays orders that were queued while offline against the remote order API, one stored draft at
 * a time. doWork loads drafts in the queued or syncing state and hands each to processDraft.
 * processDraft creates or reuses the remote order, then runs the update, payment, items, contact,
 * photo, status and completion steps in that order, and deletes the draft when done.
 * runReplayPhase wraps most steps so that a server reply saying the order is final skips only that
 * step. Any other failure returns to doWork, which requeues, deletes or marks the draft failed.
 */
package ru.caldezo.chat.work

import androidx.work.CoroutineWorker
import io.sentry.SentryLevel
import java.time.Instant
import kotlinx.serialization.builtins.ListSerializer
import ru.caldezo.chat.core.local.MonkeyChatDatabase
import ru.caldezo.chat.internal.AppLog
import ru.caldezo.chat.internal.DraftDao
import ru.caldezo.chat.internal.HttpException
import ru.caldezo.chat.internal.InvalidPayloadException
import ru.caldezo.chat.internal.OfflineOrderDraft
import ru.caldezo.chat.internal.OrderItemsEncoder
import ru.caldezo.chat.internal.OrderLine
import ru.caldezo.chat.internal.OrderSnapshot
import ru.caldezo.chat.internal.OrderStatusApi
import ru.caldezo.chat.internal.OrderStatusRules
import ru.caldezo.chat.internal.StatusEvent
import ru.caldezo.chat.internal.completePendingOrder
import ru.caldezo.chat.internal.createPendingOrderContact
import ru.caldezo.chat.internal.createPendingOrderPayment
import ru.caldezo.chat.internal.isOrderSyncEnabled
import ru.caldezo.chat.internal.isTransientNetworkError
import ru.caldezo.chat.internal.monkeyChatInstance
import ru.caldezo.chat.internal.parseOrderCreateRequest
import ru.caldezo.chat.internal.replayPendingPhotos
import ru.caldezo.chat.internal.syncPendingOrderItems
import ru.caldezo.chat.internal.toOrderSnapshot
import ru.caldezo.chat.internal.updatePendingOrder
import ru.caldezo.chat.internal.workerOrderId

/**
 * Фоновое воспроизведение queued-заказов.
 */
class PendingOrderSyncWorker(
    context: android.content.Context,
    parameters: androidx.work.WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): androidx.work.ListenableWorker.Result {
        // Missing input, disabled sync or no matching drafts all end in success, so WorkManager
        // does not schedule a retry.
        val orderId = inputData.workerOrderId() ?: return Result.success()
        val context = applicationContext
        if (!isOrderSyncEnabled(context, orderId)) {
            return Result.success()
        }
        val database = MonkeyChatDatabase.getInstance(context, orderId)
        val draftDao = database.getPendingCatalogDao()
        val api = monkeyChatInstance(context).config
        // Drafts still in syncing, for example from a run that stopped mid-way, are picked up
        // again along with queued ones.
        val drafts = draftDao.getDraftsByStates(listOf("queued", "syncing"))
        if (drafts.isEmpty()) {
            return Result.success()
        }

        var shouldRetry = false
        drafts.forEach { pending ->
            runCatching {
                processDraft(draftDao, api, pending)
            }.onFailure { throwable ->
                AppLog.logError(
                    "PendingOrderSyncWorker",
                    { "Pending order sync failed: ${throwable.message}" },
                    throwable,
                )
                // The draft is read again because processDraft may have stored a remoteOrderId
                // during this attempt, which the pending snapshot would not show.
                val current = draftDao.findByClientOrderId(pending.clientOrderId)
                if (isTransientNetworkError(throwable)) {
                    // Transient failures put the draft back to queued with no extra attempt;
                    // processDraft already counted this attempt when it started.
                    draftDao.updateState(
                        clientOrderId = pending.clientOrderId,
                        state = "queued",
                        syncError = null,
                        attemptIncrement = 0,
                        updatedAtEpochMs = System.currentTimeMillis(),
                    )
                    shouldRetry = true
                } else if (current?.remoteOrderId != null && OrderStatusRules.isServerOrderFinal(throwable)) {
                    AppLog.log("W", "PendingOrderSyncWorker", "Dropping stale order draft: server order is final")
                    AppLog.breadcrumb(
                        "PendingOrderSyncWorker",
                        "Dropping stale order draft: server order is final",
                        SentryLevel.WARNING,
                    )
                    draftDao.deleteByClientOrderId(pending.clientOrderId)
                } else {
                    // HTTP status codes map to stored sync error codes
                    val errorCode = if (throwable is HttpException) {
                        // For example, a 409 stores "Conflict", while a 500 or a non-HTTP error
                        // such as InvalidPayloadException stores "Unknown".
                        when (throwable.code) {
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
                    draftDao.updateState(
                        clientOrderId = pending.clientOrderId,
                        state = "failed",
                        syncError = errorCode,
                        attemptIncrement = 0,
                        updatedAtEpochMs = System.currentTimeMillis(),
                    )
                }
            }
        }

        // A single transient failure makes the whole run retry; drafts that succeeded have already
        // been deleted, so only the requeued ones run again.
        return if (shouldRetry) Result.retry() else Result.success()
    }

    /**
     * Swallows only errors that OrderStatusRules reports as a final server order, logging them;
     * any other throwable goes up to doWork's failure handling.
     */
    suspend fun runReplayPhase(block: suspend () -> Unit) {
        try {
            block()
        } catch (throwable: Throwable) {
            if (!OrderStatusRules.isServerOrderFinal(throwable)) {
                throw throwable
            }
            AppLog.log("W", "PendingOrderSyncWorker", "Skipping replay phase: server order is final")
            AppLog.breadcrumb(
                "PendingOrderSyncWorker",
                "Skipping replay phase: server order is final",
                SentryLevel.WARNING,
            )
        }
    }

    /**
     * Runs one draft through every remote step, then deletes it; it throws on the first failure
     * that runReplayPhase does not swallow, so the draft is kept.
     */
    suspend fun processDraft(
        draftDao: DraftDao,
        api: OrderStatusApi,
        pending: OfflineOrderDraft,
    ) {
        draftDao.updateState(
            clientOrderId = pending.clientOrderId,
            state = "syncing",
            syncError = null,
            attemptIncrement = 1,
            updatedAtEpochMs = System.currentTimeMillis(),
        )
        // If the draft disappeared after the state update, the method returns without calling the
        // API or deleting anything.
        var captured = draftDao.findByClientOrderId(pending.clientOrderId) ?: return
        val request = parseOrderCreateRequest(captured.createRequestJson)
            ?: throw InvalidPayloadException("Offline order create request is invalid.")
        val statusPayload = captured.toOrderSnapshot()
            ?: throw InvalidPayloadException("Offline order payload is invalid.")
        val existingRemoteOrderId = captured.remoteOrderId
        val hadRemoteOrder = existingRemoteOrderId != null
        // A new remote id is stored at once, so a retry after a later failure reuses it instead of
        // calling createOrder again.
        val remoteOrderId = existingRemoteOrderId ?: run {
            val created = api.createOrder(request)
            val remoteId = created.data.order.id
            draftDao.updateRemoteOrderId(
                clientOrderId = captured.clientOrderId,
                remoteOrderId = remoteId,
                updatedAtEpochMs = System.currentTimeMillis(),
            )
            // Falls back to a local copy with the new id if the reread finds no row.
            captured = draftDao.findByClientOrderId(captured.clientOrderId)
                ?: captured.copy(remoteOrderId = remoteId)
            remoteId
        }

        // The update runs only for an order created in an earlier attempt; a fresh order was just
        // created from this same request.
        if (hadRemoteOrder) {
            runReplayPhase {
                updatePendingOrder(api, remoteOrderId, request)
            }
        }
        runReplayPhase {
            createPendingOrderPayment(api, remoteOrderId, request)
        }

        // Malformed item JSON is replaced by an empty list instead of failing the draft.
        val itemsPayload = runCatching {
            OrderItemsEncoder.json.decodeFromString(ListSerializer(OrderLine.serializer()), captured.orderItemsJson)
        }.getOrDefault(emptyList())
        runReplayPhase {
            syncPendingOrderItems(
                api = api,
                remoteOrderId = remoteOrderId,
                statusPayload = statusPayload,
                itemsPayload = itemsPayload,
                draftDao = draftDao,
                pending = captured,
            )
        }

        val contact = statusPayload.contact
        val fullName = contact?.fullName
        val phone = contact?.phone
        // The contact is sent when either the name or the phone is non-blank.
        if ((!fullName.isNullOrBlank() || !phone.isNullOrBlank())) {
            runReplayPhase {
                createPendingOrderContact(
                    api = api,
                    remoteOrderId = remoteOrderId,
                    fullName = fullName,
                    phone = phone,
                )
            }
        }
        runReplayPhase {
            replayPendingPhotos(
                api = api,
                remoteOrderId = remoteOrderId,
                pending = captured,
            )
        }
        // Not wrapped in runReplayPhase, so a failed status post, even for a final order, fails
        // the whole draft.
        reportOrderStatuses(
            api = api,
            remoteOrderId = remoteOrderId,
            snapshot = statusPayload,
            createdAtEpochMs = captured.createdAtEpochMs,
        )

        // The draft is read again so a completion request stored while the earlier steps ran is
        // still seen.
        captured = draftDao.findByClientOrderId(pending.clientOrderId) ?: captured
        if (captured.completionRequested && !captured.completionSynced) {
            runReplayPhase {
                completePendingOrder(api, remoteOrderId)
            }
            // Completion is marked synced even when runReplayPhase skipped the call because the
            // order was final.
            draftDao.markCompletionSynced(
                clientOrderId = captured.clientOrderId,
                updatedAtEpochMs = System.currentTimeMillis(),
            )
        }
        draftDao.deleteByClientOrderId(pending.clientOrderId)
    }

    /**
     * Posts one event for each of lifecycle, fulfillment and payment, skipping codes outside the
     * allowed set and the initial values new and pending.
     */
    suspend fun reportOrderStatuses(
        api: OrderStatusApi,
        remoteOrderId: String,
        snapshot: OrderSnapshot,
        createdAtEpochMs: Long,
    ) {
        // Every event uses the draft's creation time as an ISO-8601 instant; for example 0 becomes
        // "1970-01-01T00:00:00Z".
        val occurredAt = Instant.ofEpochMilli(createdAtEpochMs).toString()
        snapshot.lifecycle
            ?.code
            ?.takeIf { it in OrderStatusRules.lifecycleStatuses && it != "new" }
            ?.let { status ->
                api.postStatusEvent(
                    remoteOrderId = remoteOrderId,
                    event = StatusEvent(
                        field = "lifecycle",
                        status = status,
                        occurredAt = occurredAt,
                        idempotencyKey = buildStatusKey(remoteOrderId, "lifecycle", status),
                    ),
                )
            }
        snapshot.fulfillment
            ?.code
            ?.takeIf { it in OrderStatusRules.fulfillmentStatuses && it != "pending" }
            ?.let { status ->
                api.postStatusEvent(
                    remoteOrderId = remoteOrderId,
                    event = StatusEvent(
                        field = "fulfillment",
                        status = status,
                        occurredAt = occurredAt,
                        idempotencyKey = buildStatusKey(remoteOrderId, "fulfillment", status),
                    ),
                )
            }
        snapshot.payment
            ?.code
            ?.takeIf { it in OrderStatusRules.paymentStatuses && it != "pending" }
            ?.let { status ->
                api.postStatusEvent(
                    remoteOrderId = remoteOrderId,
                    event = StatusEvent(
                        field = "payment",
                        status = status,
                        occurredAt = occurredAt,
                        idempotencyKey = buildStatusKey(remoteOrderId, "payment", status),
                    ),
                )
            }
    }

    /**
     * The key depends only on its inputs, so a replay sends the same key again; for example "42",
     * "payment", "paid" gives "offline_status:42:payment:paid".
     */
    fun buildStatusKey(remoteOrderId: String, field: String, status: String): String {
        return "offline_status:$remoteOrderId:$field:$status"
    }
}
