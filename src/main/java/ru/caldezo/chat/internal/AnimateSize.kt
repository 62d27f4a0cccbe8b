package ru.caldezo.chat.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

/**
 * Animates [owner] to [targetSize] dp. A resize within one mode takes that mode's duration; a
 * change of mode takes the longer of the two, so neither mode's transition is cut short.
 */
internal suspend fun animateSize(
    owner: Animatable<Dp, AnimationVector1D>,
    targetSize: Float,
    previous: SizeMode,
    next: SizeMode
) {
    val duration = if (previous == next) next.durationMillis else maxOf(previous.durationMillis, next.durationMillis)
    owner.animateTo(Dp(targetSize), duration)
}
