package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function (Kotlin's Function1): implementers write invoke(Object). Callback0
 * extends it, so every Callback0 (and the names under it) is accepted where an ArgCallback is.
 */
public interface ArgCallback extends Function1<Object, Object>, FunctionBase {
}
