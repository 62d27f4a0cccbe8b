package ru.caldezo.chat.internal

import android.os.Handler
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Checks a status with [check] on [dispatcher] and hands every outcome to [listener] on the
 * thread of [callbacks] (see [RetryLambda]).
 */
class StatusChecker(
    val dispatcher: CoroutineDispatcher,
    val callbacks: Handler,
    private val check: suspend () -> StatusResult,
    private val listener: (StatusResult) -> kotlin.Unit,
) {
    suspend fun fetchStatus(): StatusResult = check()

    fun onResult(result: StatusResult) {
        listener(result)
    }
}
