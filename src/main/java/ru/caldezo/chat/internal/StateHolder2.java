/*
 * Holds a single GestureState reference, fixed at construction.
 */
package ru.caldezo.chat.internal;

public final class StateHolder2 {
    public final GestureState gestureState;

    public StateHolder2(GestureState gestureState) {
        this.gestureState = gestureState;
    }
}
