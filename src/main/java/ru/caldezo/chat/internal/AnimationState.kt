package ru.caldezo.chat.internal

/**
 * Where a seekable animation stands: the value it starts from, its play time and the fraction
 * (0..1) of its [durationNanos] that has played.
 */
class AnimationState(val durationNanos: Long) {
    var initialValue: Any? = null
        private set
    var playTimeNanos: Long = 0L
        private set
    var fraction: Float = 0f
        private set

    /** Starts over from [value]. */
    fun resetTo(value: Any?) {
        initialValue = value
        playTimeNanos = 0L
        fraction = 0f
    }

    fun seekTo(playTimeNanos: Long) {
        this.playTimeNanos = playTimeNanos.coerceIn(0L, durationNanos)
        fraction = if (durationNanos == 0L) 1f else this.playTimeNanos.toFloat() / durationNanos
    }

    fun updateFraction(fraction: Float) {
        this.fraction = fraction.coerceIn(0f, 1f)
        playTimeNanos = (durationNanos * this.fraction).toLong()
    }
}
