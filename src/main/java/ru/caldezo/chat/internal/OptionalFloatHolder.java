/*
 * A mutable, nullable Float field in an object that code can share and update by reference.
 */
package ru.caldezo.chat.internal;

public final class OptionalFloatHolder {
    public Float value;
}
