package ru.caldezo.chat.internal;

/**
 * A suspending one-argument function under the name SuspendAction; see SuspendFunction2.
 */
public interface SuspendAction extends SuspendFunction2 {
}
