/*
 * Turns a callback-based HTTP call into a suspending one. The call is enqueued with a callback
 * that resumes the coroutine and is cancelled if the coroutine is cancelled.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.suspendCancellableCoroutine

internal data class CallFactoryNetworkClient(
    private val callFactory: HttpCallFactory,
) {
    suspend fun <T> execute(request: NetworkRequest, block: suspend (response: NetworkResponse) -> T): T {
        val preparedRequest = buildRequest(request)
        val call =
            PendingCall(
                callFactory,
                preparedRequest,
                false,
            )
        val response =
            suspendCancellableCoroutine<RawResponse> { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(ContinuationCallback(continuation, 0))
            }
        // use closes the raw response even if block throws, so block must finish reading the body
        // before it returns.
        return response.use { block(toNetworkResponse(it)) }
    }
}
