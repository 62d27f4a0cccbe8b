/*
 * Turns pointer events on the Main pass into session tasks: type 4 and type 5 each launch a
 * SessionTask on the node's coroutineScope. session holds the open HoverEnter, so a start is
 * skipped while one is open and an end emits only for an open one. Detach and reset close the
 * session through tryEmit, which doesn't suspend.
 */
package ru.caldezo.chat.internal

import kotlinx.coroutines.launch

internal class SessionController : ModifierNode(), InputEventNode {
    /**
     * Must be set before any session method runs; reading a lateinit property before assignment
     * throws.
     */
    lateinit var factory: ScreenState
    var session: HoverEnter? = null

    suspend fun initSession() {
        if (session == null) {
            val created = HoverEnter()
            // Emitted before session is assigned, so if emit throws, no session is recorded.
            factory.emit(created)
            session = created
        }
    }

    suspend fun closeSession() {
        val current = session
        if (current != null) {
            factory.emit(HoverExit(current))
            session = null
        }
    }

    override fun onDetach() {
        unsubscribe()
    }

    override fun onInputEvent(event: PointerEvent, pass: InputPass, bounds: Long) {
        if (pass == InputPass.Main) {
            val type = event.type
            if (type == 4) {
                coroutineScope.launch(block = SessionTask(this, 0))
                return
            }
            if (type == 5) {
                coroutineScope.launch(block = SessionTask(this, 1))
            }
        }
    }

    fun unsubscribe() {
        val current = session
        if (current != null) {
            // tryEmit doesn't suspend, so this can run from onDetach and onReset. Its result is
            // ignored, and session is cleared even if the emit wasn't accepted.
            factory.tryEmit(HoverExit(current))
            session = null
        }
    }

    override fun onReset() {
        unsubscribe()
    }
}
