package ru.caldezo.chat.internal

/** Hands out how much of an offset is left over once a source has taken its share. */
interface TimeOffsetProvider {
    /** The part of [rpm] that remains after the source has settled what it can of it. */
    suspend fun await(timeMs: TimeValue, rpm: TimeValue): TimeValue

    /** The part of [offsetMs] that the source absorbed, as an offset. */
    fun sumWindow(startMs: Long, offsetMs: Long, windowSize: Int): Long
}
