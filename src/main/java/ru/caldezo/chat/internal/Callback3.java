package ru.caldezo.chat.internal;

/**
 * A three-argument function under the name Callback3; see ComposeFunction3.
 */
public interface Callback3 extends ComposeFunction3 {
}
