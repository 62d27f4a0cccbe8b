package ru.caldezo.chat.internal;

/**
 * A one-argument function under the name SuspendFunction; see Callback0.
 */
public interface SuspendFunction extends Callback0, ChatLogger2 {
}
