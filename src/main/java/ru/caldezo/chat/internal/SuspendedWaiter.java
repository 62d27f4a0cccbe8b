package ru.caldezo.chat.internal;

/** A suspended party parked in a channel cell. */
public interface SuspendedWaiter {
}
