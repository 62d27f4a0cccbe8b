package ru.caldezo.chat.internal

/** One round of polling, with the delay to wait before the next round. */
data class PollTick(val delayMillis: Long)
