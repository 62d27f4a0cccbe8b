package ru.caldezo.chat.internal

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * The per-gesture blocks of ChatUtils2's pointer handlers (TapGestureHandler, DragGestureHandler),
 * run by awaitEachGesture: a tap, and a horizontal drag reported delta by delta.
 */
internal object GestureBlocks {
    /** A tap: the first pointer goes down and comes up unconsumed; onTap gets the up position's x in px. */
    @JvmStatic
    fun tap(onTap: (Float) -> kotlin.Unit): suspend AwaitPointerEventScope.() -> kotlin.Unit = {
        val down = awaitFirstDown()
        while (true) {
            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                if (!change.isConsumed) {
                    change.consume()
                    onTap(PackedInts.floatX(change.position))
                }
                break
            }
        }
    }

    /**
     * A horizontal drag: after the first pointer goes down, each move reports its x delta in px to
     * onDelta (consuming it) until the pointer comes up, then onEnd runs.
     */
    @JvmStatic
    fun horizontalDrag(onDelta: (Float) -> kotlin.Unit, onEnd: () -> kotlin.Unit): suspend AwaitPointerEventScope.() -> kotlin.Unit = {
        val down = awaitFirstDown()
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                break
            }
            val dx = PackedInts.floatX(change.position) - PackedInts.floatX(event.previousPosition(change))
            if (dx != 0f) {
                change.consume()
                onDelta(dx)
            }
        }
        onEnd()
    }

    /**
     * A vertical drag: after the first pointer goes down, each move reports its y delta in px to
     * onDelta (consuming it) until the pointer comes up (the scroll containers' drag).
     */
    @JvmStatic
    fun verticalDrag(onDelta: (Float) -> kotlin.Unit): suspend AwaitPointerEventScope.() -> kotlin.Unit = {
        val down = awaitFirstDown()
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            if (!change.pressed) {
                break
            }
            val dy = PackedInts.floatY(change.position) - PackedInts.floatY(event.previousPosition(change))
            if (dy != 0f) {
                change.consume()
                onDelta(dy)
            }
        }
    }
}
