package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A suspending one-argument function as Kotlin compiles it: invoke(value, continuation), a
 * Function2 whose second argument is the caller's Continuation. SuspendAction is the same
 * function type and extends it.
 */
public interface SuspendFunction2 extends Function2<Object, Continuation, Object>, FunctionBase {
}
