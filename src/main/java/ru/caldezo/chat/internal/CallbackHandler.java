package ru.caldezo.chat.internal;

/**
 * A function held as a handler (a Callback or Callback0); callers cast it back to the shape they invoke.
 */
public interface CallbackHandler extends FunctionBase {
}
