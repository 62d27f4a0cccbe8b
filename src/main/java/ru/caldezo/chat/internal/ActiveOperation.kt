package ru.caldezo.chat.internal

/** The operation a screen is busy with: how long it may run before the screen gives up on it. */
fun interface ActiveOperation {
    fun timeoutMillis(): Long
}
