package ru.caldezo.chat.internal

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.input.pointer.PointerEvent as GesturePointerEvent

/**
 * The node of a pointerInput modifier (Compose's SuspendingPointerInputModifierNode): the first
 * pointer event that reaches it starts the handler in a coroutine of the node, with the node as its
 * PointerInputScope; every event then goes, pass by pass, to the gesture blocks waiting in
 * awaitPointerEvent for that pass, which run on at once (on the thread that dispatches the event) up
 * to their next wait. New keys or a new handler restart it; detaching cancels it.
 */
internal class SuspendPointerInputNode(
    private var key1: Any?,
    private var keys: Array<Any?>?,
    var handler: PointerInputEventHandler
) : ModifierNode(), SemanticsNode, InputPointerScope {
    private var scope: CoroutineScope? = null
    private var job: Job? = null
    private val gestures = mutableListOf<GestureScope>()
    private var current: GesturePointerEvent? = null
    private var lastEvent: GesturePointerEvent? = null

    /** Takes the element's keys and handler; a change of either restarts the handler. */
    fun update(key1: Any?, keys: Array<Any?>?, handler: PointerInputEventHandler) {
        val changed = this.key1 != key1 || !this.keys.contentEquals(keys) || this.handler !== handler
        this.key1 = key1
        this.keys = keys
        this.handler = handler
        if (changed) {
            resetHandler()
        }
    }

    private fun resetHandler() {
        job?.cancel()
        job = null
        lastEvent = null
    }

    private fun start() {
        val nodeScope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Unconfined).also { scope = it }
        job = nodeScope.launch(start = CoroutineStart.UNDISPATCHED) {
            val pointerScope: InputPointerScope = this@SuspendPointerInputNode
            handler.invoke(pointerScope)
        }
    }

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        if (job == null) {
            start()
        }
        if (pass == PointerEventPass.Initial || current == null) {
            current = GesturePointerEvent(event, lastEvent)
        }
        val gestureEvent = current!!
        for (gesture in gestures.toList()) {
            gesture.offer(gestureEvent, pass)
        }
        if (pass == PointerEventPass.Final) {
            lastEvent = gestureEvent
            current = null
        }
    }

    /** Lifts every pointer that was down, consumed, so the waiting gestures end. */
    override fun onCancelPointerInput() {
        val last = lastEvent ?: return
        val lifted = ArrayList<PointerChange>()
        for (change in last.changes) {
            if (change.pressed) {
                val up = PointerChange(change.id, change.uptimeMillis, change.position, false, true, change.type)
                up.consume()
                lifted.add(up)
            }
        }
        if (lifted.isEmpty()) {
            return
        }
        val cancel = PointerEvent(lifted, null)
        for (pass in PointerEventPass.values()) {
            onPointerEvent(cancel, pass, 0L)
        }
    }

    override fun onDetach() {
        scope?.cancel()
        scope = null
        job = null
        gestures.clear()
        lastEvent = null
        current = null
    }

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R {
        val gesture = GestureScope()
        gestures += gesture
        try {
            return gesture.block()
        } finally {
            gestures -= gesture
        }
    }

    /** One awaitPointerEventScope block: at most one awaitPointerEvent waits at a time. */
    private class GestureScope : AwaitPointerEventScope {
        private var waiting: CancellableContinuation<GesturePointerEvent>? = null
        private var pass = PointerEventPass.Main

        override suspend fun awaitPointerEvent(pass: PointerEventPass): GesturePointerEvent =
            suspendCancellableCoroutine { continuation ->
                this.pass = pass
                waiting = continuation
            }

        fun offer(event: GesturePointerEvent, pass: PointerEventPass) {
            val continuation = waiting ?: return
            if (this.pass == pass) {
                waiting = null
                continuation.resume(event)
            }
        }
    }
}
