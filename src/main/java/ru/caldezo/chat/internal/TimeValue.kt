package ru.caldezo.chat.internal

/** An amount of time (or of a time-like offset), in milliseconds. */
data class TimeValue(val ms: Long) {
    operator fun minus(other: TimeValue): TimeValue = TimeValue(ms - other.ms)
}
