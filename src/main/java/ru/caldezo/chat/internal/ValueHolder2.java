package ru.caldezo.chat.internal;

/**
 * A mutable reference to one value, like kotlin.jvm.internal.Ref.ObjectRef (final in kotlin, so
 * this one stands beside it): a lambda or continuation writes value and the code around reads it.
 */
public final class ValueHolder2 {
    public Object value;

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
