package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/** A node factory: a function making one node for {@code createNode}. */
public interface z31 extends Function0<Object> {
}
