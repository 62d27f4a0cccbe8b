package ru.caldezo.chat.internal

import android.content.Context
import androidx.work.Data

/** The project whose queued orders a PendingOrderSyncWorker run replays ("project_id" input), or null. */
fun Data.workerOrderId(): Long? = WorkerUtils.readAccountId(this)

/** Whether the signed-in session still covers the project, so its queued orders may be sent. */
fun isOrderSyncEnabled(context: Context, projectId: Long): Boolean = WorkerUtils.hasActiveSession(context, projectId)

/** A failure worth a later retry: no answer from the network, or an HTTP answer that asks for one. */
fun isTransientNetworkError(throwable: Throwable): Boolean = throwable.isRetryable()
