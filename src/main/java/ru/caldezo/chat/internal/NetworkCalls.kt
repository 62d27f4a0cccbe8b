package ru.caldezo.chat.internal

import kotlinx.coroutines.CancellableContinuation
import java.io.IOException
import kotlin.coroutines.resumeWithException

// The request and response forms of CallFactoryNetworkClient and the callback that resumes its
// suspended call: a NetworkRequest becomes an HttpRequest, the HttpResponse (RawResponse) that
// comes back becomes a NetworkResponse.

/** The response of a PendingCall as it arrives: the client's HttpResponse. */
internal typealias RawResponse = HttpResponse

/** A request of the network client: URL, method, headers and an optional body. */
internal class NetworkRequest(
    val url: String,
    val method: String = "GET",
    val headers: Headers = Headers.EMPTY,
    val body: RequestBody? = null,
)

internal fun buildRequest(request: NetworkRequest): HttpRequest =
    HttpRequest(request.method, request.url, request.headers, request.body)

internal fun toNetworkResponse(response: RawResponse): NetworkResponse =
    NetworkResponse(response.code, response.sentRequestMillis, response.receivedResponseMillis, response.headers)

/**
 * The callback a PendingCall reports to; kind 0 resumes continuation with the response, or with
 * the failure. A response that arrives after cancellation is closed.
 */
internal fun ContinuationCallback(continuation: CancellableContinuation<RawResponse>, kind: Int): RealCall.Callback {
    require(kind == 0) { "ContinuationCallback kind $kind" }
    return ResumingCallback(continuation)
}

private class ResumingCallback(private val continuation: CancellableContinuation<RawResponse>) : RealCall.Callback {
    override fun onResponse(call: RealCall, response: HttpResponse) {
        continuation.resume(response) { _, value, _ -> value.close() }
    }

    override fun onFailure(call: RealCall, e: IOException) {
        if (!continuation.isCancelled) {
            continuation.resumeWithException(e)
        }
    }
}
