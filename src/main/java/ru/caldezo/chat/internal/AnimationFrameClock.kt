package ru.caldezo.chat.internal

import android.view.Choreographer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Frames for animations, from [choreographer]; without one (no looper thread) no frames come. */
class AnimationFrameClock(private val choreographer: Choreographer?) {
    val isRunning: Boolean
        get() = choreographer != null

    /** Suspends until the next frame and returns its time in nanoseconds. */
    suspend fun awaitFrame(): Long {
        val frames = checkNotNull(choreographer) { "No frames: the clock is not running" }
        return suspendCancellableCoroutine { cont ->
            val callback = Choreographer.FrameCallback { frameTimeNanos -> cont.resume(frameTimeNanos) }
            frames.postFrameCallback(callback)
            cont.invokeOnCancellation { frames.removeFrameCallback(callback) }
        }
    }
}
