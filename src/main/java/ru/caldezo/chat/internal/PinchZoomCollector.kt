/*
 * Follows one pinch gesture from the first touch until every pointer lifts, turning each zoom step
 * into a clamped scale on the shared Animatable, then animates it back to 1 if any zoom happened.
 * Index selects the factor passed to applyZoom and the upper clamp.
 */
package ru.caldezo.chat.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PinchZoomCollector(
    private val owner: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val index: Int
) {
    suspend operator fun invoke(receiver: AwaitPointerEventScope) {
            // Passing requireUnconsumed = false lets the gesture start even when another handler
            // has already consumed the down event.
            receiver.awaitFirstDown(requireUnconsumed = false)
            var zoomed = false
            do {
                val event = receiver.awaitPointerEvent(PointerEventPass.Main)
                val changes = event.changes
                // A pinch needs at least two pressed pointers
                if (changes.count { it.pressed } >= 2) {
                    val zoom = event.calculateZoom()
                    // A factor of exactly 1 means no change, so the event is left unconsumed for
                    // other handlers.
                    if (zoom != 1.0f) {
                        val X = applyZoom(zoom, 1.0f, if (index == 0) 3.2f else 2.6f, owner.value)
                        // For example, a result of 5.0 becomes 4.0 for index 0, or 3.0 for any
                        // other index.
                        val clamped = if (index == 0) X.coerceIn(0.0f, 4.0f) else X.coerceIn(0.0f, 3.0f)
                        // The snap runs in a launched coroutine so the pointer loop keeps reading
                        // events.
                        scope.launch {
                            owner.snapTo(clamped)
                        }
                        for (pointerInputChange in changes) {
                            pointerInputChange.consume()
                        }
                        zoomed = true
                    }
                }
            } while (changes.any { it.pressed })
            // Once all pointers are released, settle the zoom again
            if (zoomed) {
                scope.launch {
                    owner.animateTo(1.0f)
                }
            }
    }
}
