package ru.caldezo.chat.internal

/** Work a screen has queued and not yet done. */
fun interface PendingWork {
    /** Cancels all queued work of [kind]. */
    fun cancelAll(kind: Int)
}
