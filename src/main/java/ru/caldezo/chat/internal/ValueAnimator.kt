/*
 * Holds the animation settings and, on animate, passes them to ComposableLambdas.runScope inside a
 * new AnimatedValueUpdater whose last argument is null.
 */
package ru.caldezo.chat.internal

class ValueAnimator internal constructor(
    private val from: Any?,
    private val to: Any?,
    private val easing: Easing,
    private val interpolator: Interpolator,
    private val speed: Float
) {
    // Suspends until the update block has finished.
    suspend fun animate() {
        ComposableLambdas.runScope(
            AnimatedValueUpdater(
                from,
                to,
                easing,
                interpolator,
                speed,
                null
            )
        )
    }
}
