package ru.caldezo.chat.internal;

/** The packed-constraints helpers under another name; {@link Constraints} does the work. */
public class ConstraintUtils extends Constraints {
    protected ConstraintUtils() {
    }
}
