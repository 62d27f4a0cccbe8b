package ru.caldezo.chat.internal;

/**
 * One pointer's state in a pointer event: id, position (packed floats, in the receiving node's
 * coordinates), pressed now and before, the tool type (MotionEvent.TOOL_TYPE_*), and whether a
 * handler consumed it (shared by the copies each node sees).
 */
public final class PointerChange {
    public final long id;
    public final long uptimeMillis;
    public final long position;
    public final boolean pressed;
    public final boolean previousPressed;
    public final int type;
    private final boolean[] consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, boolean previousPressed, int type) {
        this(id, uptimeMillis, position, pressed, previousPressed, type, new boolean[1]);
    }

    private PointerChange(long id, long uptimeMillis, long position, boolean pressed, boolean previousPressed, int type, boolean[] consumed) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.previousPressed = previousPressed;
        this.type = type;
        this.consumed = consumed;
    }

    /** This change seen from a node whose top-left is at ({@code left}, {@code top}). */
    public PointerChange offsetBy(float left, float top) {
        return new PointerChange(id, uptimeMillis, PackedInts.packFloats(PackedInts.floatX(position) - left,
                PackedInts.floatY(position) - top), pressed, previousPressed, type, consumed);
    }

    public boolean isConsumed() {
        return consumed[0];
    }

    public void consume() {
        consumed[0] = true;
    }

    public boolean changedToDown() {
        return pressed && !previousPressed && !isConsumed();
    }

    public boolean changedToUp() {
        return !pressed && previousPressed && !isConsumed();
    }
}
