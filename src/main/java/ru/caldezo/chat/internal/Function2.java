package ru.caldezo.chat.internal;

/**
 * A two-argument function under the name Function2; see ComposeFunction2.
 */
public interface Function2 extends ComposeFunction2 {
}
