package ru.caldezo.chat.internal;

/**
 * A one-argument function (Kotlin's Function1) under the name the customer, profile and printer
 * screens cast their callbacks to; {@link Callback0} is the same function type.
 */
public interface Function1 extends Callback0 {
}
