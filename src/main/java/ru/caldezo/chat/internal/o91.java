package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/** A continuation under its obfuscated name: kotlin's Continuation. */
public interface o91 extends Continuation<Object> {
}
