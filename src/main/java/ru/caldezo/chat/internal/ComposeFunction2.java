package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function (Kotlin's Function2), such as a composable body taking the composer
 * and the changed flags. Function2, TwoArgFunction and Callback2 are the same function type and
 * extend it; it extends BiCallback, the same type under the name the route content uses.
 */
public interface ComposeFunction2 extends Function2<Object, Object, Object>, FunctionBase, BaseCallback, ChatLogger2, BiCallback {
}
