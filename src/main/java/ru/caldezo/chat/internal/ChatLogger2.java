package ru.caldezo.chat.internal;

/**
 * A function held for later (a ComposeFunction2 or SuspendFunction); callers cast it back to the shape they invoke.
 */
public interface ChatLogger2 extends FunctionBase {
}
