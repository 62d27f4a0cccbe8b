package ru.caldezo.chat.internal;

/** A four-argument function (Kotlin's Function4) under the name Callback4. */
public interface Callback4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object>, FunctionBase {
}
