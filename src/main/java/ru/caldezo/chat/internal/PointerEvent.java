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

    /**
     * What happened (Compose's PointerEventType): 1 press, 2 release, 3 move, 4 enter (hover), 5
     * exit (hover), 6 scroll, 0 unknown; from the motion event, or from the changes without one.
     */
    public int getType() {
        if (motionEvent != null) {
            switch (motionEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    return 1;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                case MotionEvent.ACTION_CANCEL:
                    return 2;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_HOVER_MOVE:
                    return 3;
                case MotionEvent.ACTION_HOVER_ENTER:
                    return 4;
                case MotionEvent.ACTION_HOVER_EXIT:
                    return 5;
                case MotionEvent.ACTION_SCROLL:
                    return 6;
                default:
                    return 0;
            }
        }
        for (Object o : changes) {
            PointerChange change = (PointerChange) o;
            if (change.pressed && !change.previousPressed) {
                return 1;
            }
            if (!change.pressed && change.previousPressed) {
                return 2;
            }
        }
        return changes.isEmpty() ? 0 : 3;
    }
}
