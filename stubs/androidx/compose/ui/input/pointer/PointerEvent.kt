// Stands in for androidx.compose.ui.input.pointer.PointerEvent as the suspending pointer scope
// hands it out: the project's PointerEvent with its changes typed, plus each pointer's position in
// the event before (by pointer id) for gestures that measure movement.
package androidx.compose.ui.input.pointer

import ru.caldezo.chat.internal.PointerChange

class PointerEvent(
    val source: ru.caldezo.chat.internal.PointerEvent,
    previous: PointerEvent?
) {
    @Suppress("UNCHECKED_CAST")
    val changes: List<PointerChange> = source.changes as List<PointerChange>

    private val previousPositions: Map<Long, Long> =
        previous?.changes?.associate { it.id to it.position } ?: emptyMap()

    /** The packed position [change]'s pointer had in the event before, or its current one. */
    fun previousPosition(change: PointerChange): Long = previousPositions[change.id] ?: change.position
}
