// Stands in for androidx.compose.ui.input.pointer.PointerInputScope: the scope a pointerInput
// handler runs in; awaitPointerEventScope runs a block that reads the pointer events reaching
// the node, one awaitPointerEvent at a time.
package androidx.compose.ui.input.pointer

interface PointerInputScope {
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
}
