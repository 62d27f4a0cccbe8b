package ru.caldezo.chat.internal

/**
 * A modifier node that takes pointer input under the names some nodes use: each pointer event
 * reaches onInputEvent once per pass with the node's size; a cancel needs nothing of it unless it
 * says so.
 */
interface InputEventNode : SemanticsNode {
    fun onInputEvent(event: PointerEvent, pass: InputPass, bounds: Long)

    override fun onPointerEvent(event: PointerEvent, pass: PointerEventPass, bounds: Long) {
        onInputEvent(event, pass, bounds)
    }

    override fun onCancelPointerInput() {
    }
}

/** The pass of a pointer event under another name. */
typealias InputPass = PointerEventPass
