package ru.caldezo.chat.internal;

import android.view.MotionEvent;
import java.util.List;

/**
 * PointerEvent under the name some checks take: the same event.
 */
public class PointerEventData extends PointerEvent {
    public PointerEventData(List changes, MotionEvent motionEvent) {
        super(changes, motionEvent);
    }
}
