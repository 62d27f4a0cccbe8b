package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function3;

/**
 * A three-argument function (Kotlin's Function3). Callback3 is the same function type and extends
 * it.
 */
public interface ComposeFunction3 extends Function3<Object, Object, Object, Object>, FunctionBase {
}
