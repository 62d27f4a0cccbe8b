package ru.caldezo.chat.internal;

/**
 * A one-argument function under the name Callback1; see Callback0.
 */
public interface Callback1 extends Callback0 {
}
