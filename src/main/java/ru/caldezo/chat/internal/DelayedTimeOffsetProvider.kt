/*
 * Supplies time offsets from a TimeCoordinateMapper and returns zero while disabled.
 */
package ru.caldezo.chat.internal

internal class DelayedTimeOffsetProvider(
    private val clock: TimeCoordinateMapper,
    var enabled: Boolean,
) : TimeOffsetProvider {
    override suspend fun await(timeMs: TimeValue, rpm: TimeValue): TimeValue {
        if (!enabled) return TimeValue(0L)
        val stretch = if (clock.isPaused) TimeValue(0L) else clock.await(rpm)
        // The result is rpm minus the stretch the clock used, so a paused clock returns the full
        // rpm.
        return rpm.minus(stretch)
    }

    override fun sumWindow(startMs: Long, offsetMs: Long, windowSize: Int): Long {
        if (!enabled || clock.source.isActive()) return 0L

        // Converts to entity coordinates, applies the source's shift there, and maps the result
        // back to an offset.
        val timelineMs = clock.toTimeline(offsetMs)
        val entityMs = clock.mirror(timelineMs)
        val shiftedEntityMs = clock.source.shift(entityMs)
        val shiftedTimelineMs = clock.mirror(shiftedEntityMs)
        return clock.toOffset(shiftedTimelineMs)
    }
}
