// Stands in for androidx.compose.foundation.gestures.awaitFirstDown: waits for an event in which
// every pointer has just gone down and returns the first of them.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import ru.caldezo.chat.internal.PointerChange

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main
): PointerChange {
    while (true) {
        val changes = awaitPointerEvent(pass).changes
        val allDown = changes.isNotEmpty() && changes.all {
            if (requireUnconsumed) it.changedToDown() else it.pressed && !it.previousPressed
        }
        if (allDown) {
            return changes[0]
        }
    }
}
