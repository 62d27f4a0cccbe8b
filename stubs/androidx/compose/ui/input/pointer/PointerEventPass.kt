// Stands in for androidx.compose.ui.input.pointer.PointerEventPass: the project's own
// ru.caldezo.chat.internal.PointerEventPass under its androidx name.
package androidx.compose.ui.input.pointer

typealias PointerEventPass = ru.caldezo.chat.internal.PointerEventPass
