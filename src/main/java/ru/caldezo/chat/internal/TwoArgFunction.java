package ru.caldezo.chat.internal;

/**
 * A two-argument function under the name TwoArgFunction; see ComposeFunction2.
 */
public interface TwoArgFunction extends ComposeFunction2 {
}
