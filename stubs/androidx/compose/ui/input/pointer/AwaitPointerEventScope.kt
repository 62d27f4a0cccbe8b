// Stands in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: the scope a pointer
// gesture runs in, suspending until the next pointer event reaches it in the given pass.
package androidx.compose.ui.input.pointer

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}
