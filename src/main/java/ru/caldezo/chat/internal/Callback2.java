package ru.caldezo.chat.internal;

/**
 * A two-argument function under the name Callback2; see ComposeFunction2.
 */
public interface Callback2 extends ComposeFunction2 {
}
