/*
 * A BaseFunction contract for callbacks that take three untyped objects and return an untyped
 * result.
 */
package ru.caldezo.chat.internal;

public interface ChatTriFunction extends BaseFunction {
    Object invoke(Object p0, Object p1, Object p2);
}
