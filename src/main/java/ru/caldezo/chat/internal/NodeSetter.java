package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/** Sets a value on a UI node: a function of the node and the value (the composer's apply calls it). */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
