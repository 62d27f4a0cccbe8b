package ru.caldezo.chat.internal

import java.io.IOException

/**
 * Whether a failed call is worth trying again later: a network failure (any IOException), or an
 * HTTP answer that says so (408 timeout, 425 too early, 429 too many requests, any 5xx).
 */
fun Throwable.isRetryable(): Boolean =
    this is IOException || (this is HttpException && (code == 408 || code == 425 || code == 429 || code in 500..599))
