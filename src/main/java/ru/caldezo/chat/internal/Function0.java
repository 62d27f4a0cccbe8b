package ru.caldezo.chat.internal;

/**
 * A function without arguments (Kotlin's Function0) under the name the customer, profile and
 * printer screens cast their click actions to; {@link Callback} is the same function type.
 */
public interface Function0 extends Callback {
}
