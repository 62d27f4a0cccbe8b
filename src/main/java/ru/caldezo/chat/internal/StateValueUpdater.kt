/*
 * Retargets an animation from oldValue and resets its state only when the value changed. It then
 * drives frames and applies the final presentation state.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StateValueUpdater(
    private val oldValue: Any?,
    private val newValue: Any?,
    private val animation: AnimatedValue,
    private val state: AnimationState,
    private val target: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) = with(animation) {
        if (oldValue != newValue) {
            cancelRunning()
        } else {
            jobRef = null
            // If the value is unchanged and already shown, there is nothing to animate.
            if (currentState.value == oldValue) return@with
        }

        val valueChanged = oldValue != newValue
        if (valueChanged) {
            state.resetTo(oldValue)
            state.seekTo(0L)
            targetState.value = oldValue
            state.updateFraction(target)
        }
        updateProgress(target)

        // With a running frame clock, frames are awaited in a separate coroutine. Otherwise
        // loopJobRef is set to Long.MIN_VALUE.
        if (frameClock.isRunning) {
            scope.launch { awaitFrames() }
        } else {
            loopJobRef = Long.MIN_VALUE
        }

        awaitCompletion()
        applyPresentationState()
    }
}
