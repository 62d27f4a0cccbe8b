// Stands in for androidx.compose.foundation.gestures.calculateZoom: the factor by which the
// pressed pointers' mean distance from their centroid changed since the event before.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.PointerEvent
import ru.caldezo.chat.internal.PackedInts

fun PointerEvent.calculateZoom(): Float {
    val pressed = changes.filter { it.pressed && it.previousPressed }
    if (pressed.size < 2) return 1.0f
    val current = span(pressed.map { it.position })
    val previous = span(pressed.map { previousPosition(it) })
    if (current == 0.0f || previous == 0.0f) return 1.0f
    return current / previous
}

/** Mean distance of the packed positions from their centroid. */
private fun span(positions: List<Long>): Float {
    val cx = positions.map { PackedInts.floatX(it) }.average().toFloat()
    val cy = positions.map { PackedInts.floatY(it) }.average().toFloat()
    return positions.map {
        val dx = PackedInts.floatX(it) - cx
        val dy = PackedInts.floatY(it) - cy
        kotlin.math.sqrt(dx * dx + dy * dy)
    }.average().toFloat()
}
