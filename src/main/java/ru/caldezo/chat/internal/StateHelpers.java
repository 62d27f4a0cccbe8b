package ru.caldezo.chat.internal;

/** Small helpers over mutable states. */
public final class StateHelpers {
    private StateHelpers() {
    }

    /** Writes the boolean {@code value} into {@code state}. */
    public static void setFlag(Object state, boolean value) {
        ((MutableState) state).setValue(value);
    }
}
