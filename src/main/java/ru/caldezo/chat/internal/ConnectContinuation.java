package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** The continuation of a coroutine that waits for a BLE connect to finish. */
public interface ConnectContinuation extends Continuation<Object> {
}
