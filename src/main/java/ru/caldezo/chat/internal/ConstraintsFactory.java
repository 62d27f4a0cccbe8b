package ru.caldezo.chat.internal;

/** Making packed constraints, under another name; {@link Constraints} does the work. */
public class ConstraintsFactory extends Constraints {
    protected ConstraintsFactory() {
    }
}
