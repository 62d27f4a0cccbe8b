package ru.caldezo.chat.internal

import kotlinx.coroutines.delay

/** Waiting out a watchdog's timeout before acting. */
object WatchdogReset {
    /** Suspends for [timeoutMillis] (not at all when it is 0 or less). */
    suspend fun delayFor(timeoutMillis: Long) {
        delay(timeoutMillis)
    }
}
