package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/** Makes a new UI node (the composer's createNode calls it). */
public interface NodeConstructor extends Function0<Object> {
}
