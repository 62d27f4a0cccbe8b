/*
 * Moves a Dp Animatable to targetSize, either snapping or animating, and stores the SizeMode in
 * newValue once that finishes.
 */
package ru.caldezo.chat.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope

internal class SizeAnimationUpdater(
    private val owner: Animatable<Dp, AnimationVector1D>,
    private val targetSize: Float,
    private val animate: Boolean,
    private val stateFlow: SizeMode,
    private val newValue: androidx.compose.runtime.MutableState<SizeMode>
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        // When the target is already this size, it returns early and leaves the mode untouched.
        if (owner.targetValue == Dp(targetSize)) return
        val valueDp = Dp(targetSize)
        if (!animate) {
            owner.snapTo(valueDp)
        } else {
            // animateSize receives the previous mode, because newValue is overwritten only after
            // it returns.
            animateSize(owner, targetSize, newValue.value, stateFlow)
        }
        newValue.value = stateFlow
    }
}
