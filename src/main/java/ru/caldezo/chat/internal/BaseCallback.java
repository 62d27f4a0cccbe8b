package ru.caldezo.chat.internal;

/**
 * A function held as a callback (a ComposeFunction2 or NoArgCallback); callers cast it back to the shape they invoke.
 */
public interface BaseCallback extends FunctionBase {
}
