package ru.caldezo.chat.internal

/**
 * Maps offsets onto a source's timeline and back: offsets are counted from [origin], and a
 * [reversed] timeline runs the other way. It also settles a leftover amount on the source.
 */
class TimeCoordinateMapper(
    val source: TimeSource,
    private val origin: Long = 0L,
    private val reversed: Boolean = false,
) {
    /** True while [await] is settling, so that nothing else shifts the source meanwhile. */
    @Volatile
    var isPaused: Boolean = false
        private set

    fun toTimeline(offset: Long): Long = offset - origin

    fun toOffset(timeline: Long): Long = timeline + origin

    fun mirror(value: Long): Long = if (reversed) -value else value

    /** Shifts the source by [remaining] (on its timeline) and returns the amount it took. */
    suspend fun await(remaining: TimeValue): TimeValue {
        isPaused = true
        try {
            val taken = mirror(source.shift(mirror(remaining.ms)))
            return TimeValue(taken)
        } finally {
            isPaused = false
        }
    }
}
