/*
 * Singleton ValueBox wrapping a new Object created only for it.
 */
package ru.caldezo.chat.internal;

public final class NoValueSentinel extends ValueBox {
    public static final NoValueSentinel INSTANCE = new NoValueSentinel(new Object());

    public NoValueSentinel(Object sentinel) {
        super(sentinel);
    }
}
