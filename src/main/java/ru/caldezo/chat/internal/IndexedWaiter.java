package ru.caldezo.chat.internal;

/** A waiter parked in a channel cell together with its cell index. */
public interface IndexedWaiter {
}
