// Stands in for androidx.compose.foundation.gestures.awaitEachGesture: runs a gesture block again
// and again for as long as the pointer-input coroutine lives, each time after every pointer of the
// previous gesture is up.
package androidx.compose.foundation.gestures

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        val tracking = TrackingScope(this)
        while (context.isActive) {
            try {
                tracking.block()
                tracking.awaitAllPointersUp()
            } catch (e: CancellationException) {
                if (context.isActive) {
                    // The gesture was cancelled but the coroutine lives on: wait for the next one.
                    tracking.awaitAllPointersUp()
                } else {
                    throw e
                }
            }
        }
    }
}

/** Remembers the last event read through it, to tell whether pointers are still down. */
private class TrackingScope(private val inner: AwaitPointerEventScope) : AwaitPointerEventScope {
    private var last: PointerEvent? = null

    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        inner.awaitPointerEvent(pass).also { last = it }

    suspend fun awaitAllPointersUp() {
        while (last?.changes?.any { it.pressed } == true) {
            awaitPointerEvent(PointerEventPass.Final)
        }
    }
}
