package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument function under the name BiCallback (Kotlin's Function2): a screen action taking
 * two values, or an effect body taking its scope and continuation. ComposeFunction2 extends it,
 * so every two-argument function of the package is one.
 */
public interface BiCallback extends Function2<Object, Object, Object>, FunctionBase {
}
