package ru.caldezo.chat.internal;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;

/** A pointer event: the changes of the pointers involved, and the motion event it came from. */
public class PointerEvent {
    public final List changes;
    private final MotionEvent motionEvent;

    public PointerEvent(List changes, MotionEvent motionEvent) {
        this.changes = changes;
        this.motionEvent = motionEvent;
    }

    public MotionEvent inputEvent() {
        return motionEvent;
    }

    public List getChanges() {
        return changes;
    }

    /** This event seen from a node whose top-left is at ({@code left}, {@code top}). */
    public PointerEvent offsetBy(float left, float top) {
        List<PointerChange> moved = new ArrayList<>(changes.size());
        for (Object c : changes) {
            moved.add(((PointerChange) c).offsetBy(left, top));
        }
        return new PointerEvent(moved, motionEvent);
    }
}
