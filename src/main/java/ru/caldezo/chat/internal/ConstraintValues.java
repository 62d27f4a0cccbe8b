package ru.caldezo.chat.internal;

/** Reading packed constraints, under another name; {@link Constraints} does the work. */
public class ConstraintValues extends Constraints {
    protected ConstraintValues() {
    }
}
