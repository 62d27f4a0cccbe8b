package ru.caldezo.chat.internal;

/** Something a measure policy can measure once under constraints, giving a placeable. */
public interface Measurable {
    Placeable measure(long constraints);

    /** Data the modifiers gave to the parent's policy (weight, alignment...), or null. */
    default Object getParentData() {
        return null;
    }
}
