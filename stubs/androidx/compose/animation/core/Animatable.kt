// Stands in for androidx.compose.animation.core.Animatable: a value that snaps or animates
// towards a target in frame steps. A new snapTo/animateTo cancels the one still running.
package androidx.compose.animation.core

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class Animatable<T, V : AnimationVector1D>(
    initialValue: T,
    private val toVector: (T) -> V,
    private val fromVector: (V) -> T
) {
    private val mutex = Mutex()
    private var running: Job? = null

    @Volatile
    var value: T = initialValue
        private set

    @Volatile
    var targetValue: T = initialValue
        private set

    @Volatile
    var isRunning: Boolean = false
        private set

    /** Sets the value at once, stopping a running animation. */
    suspend fun snapTo(targetValue: T) {
        mutate {
            this.targetValue = targetValue
            value = targetValue
        }
    }

    /** Moves the value to [targetValue] over [durationMillis], eased, one step per frame. */
    suspend fun animateTo(targetValue: T, durationMillis: Int = DEFAULT_DURATION_MILLIS) {
        mutate {
            this.targetValue = targetValue
            val from = toVector(value).value
            val to = toVector(targetValue).value
            val frames = maxOf(1, durationMillis / FRAME_MILLIS)
            isRunning = true
            try {
                for (frame in 1..frames) {
                    delay(FRAME_MILLIS.toLong())
                    val t = frame.toFloat() / frames
                    // Ease out: fast at the start, settling at the end.
                    val eased = 1.0f - (1.0f - t) * (1.0f - t)
                    value = if (frame == frames) targetValue else fromVector(vector(from + (to - from) * eased))
                }
            } finally {
                isRunning = false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun vector(v: Float): V = AnimationVector1D(v) as V

    private suspend fun mutate(block: suspend () -> Unit) = coroutineScope {
        val own = coroutineContext.job
        val previous = synchronized(this@Animatable) { running.also { running = own } }
        previous?.cancel()
        mutex.withLock {
            try {
                block()
            } finally {
                synchronized(this@Animatable) { if (running === own) running = null }
            }
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16
        const val DEFAULT_DURATION_MILLIS = 300
    }
}

/** An Animatable of a plain float. */
fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> =
    Animatable(initialValue, { AnimationVector1D(it) }, { it.value })
