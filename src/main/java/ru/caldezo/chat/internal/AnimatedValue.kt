package ru.caldezo.chat.internal

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A value moving from [currentState] to [targetState]: its progress (0..1) follows the target
 * fraction frame by frame over [durationNanos], and the target becomes current once progress
 * reaches 1 (see [StateValueUpdater]).
 */
class AnimatedValue(
    initial: Any?,
    val frameClock: AnimationFrameClock,
    private val durationNanos: Long = 300_000_000L,
) {
    val currentState: MutableStateFlow<Any?> = MutableStateFlow(initial)
    val targetState: MutableStateFlow<Any?> = MutableStateFlow(initial)

    /** Completes when progress has reached the target fraction; null when nothing is pending. */
    var jobRef: CompletableJob? = null

    /** The time of the frame loop's last frame, Long.MIN_VALUE while no loop runs. */
    var loopJobRef: Long = Long.MIN_VALUE

    @Volatile
    var progress: Float = 0f
        private set

    @Volatile
    private var targetProgress: Float = 0f

    /** Gives up on the pending run: whoever awaits its completion is released. */
    fun cancelRunning() {
        jobRef?.cancel()
        jobRef = null
    }

    fun updateProgress(target: Float) {
        targetProgress = target.coerceIn(0f, 1f)
        if (jobRef == null) jobRef = Job()
    }

    /** Moves progress toward the target fraction on each frame until it gets there. */
    suspend fun awaitFrames() {
        while (progress != targetProgress) {
            val now = frameClock.awaitFrame()
            val last = loopJobRef
            loopJobRef = now
            if (last == Long.MIN_VALUE) continue
            val step = if (durationNanos <= 0L) 1f else (now - last).toFloat() / durationNanos
            progress = if (progress < targetProgress) {
                minOf(targetProgress, progress + step)
            } else {
                maxOf(targetProgress, progress - step)
            }
        }
        loopJobRef = Long.MIN_VALUE
        jobRef?.complete()
    }

    /** Waits for the pending run; without running frames progress jumps to the target at once. */
    suspend fun awaitCompletion() {
        if (!frameClock.isRunning) {
            progress = targetProgress
            jobRef?.complete()
        }
        jobRef?.join()
    }

    /** Makes the target current once the animation has played to its end. */
    fun applyPresentationState() {
        if (progress >= 1f) currentState.value = targetState.value
    }
}
