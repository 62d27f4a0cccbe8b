package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments (Kotlin's Function0): implementers write invoke(); call() and
 * onComplete() are the same call under the names some callers use. Refresher, NoArgCallback and
 * vl2 are the same function type and extend it.
 */
public interface Callback extends Function0<Object>, FunctionBase, CallbackHandler {

    default Object call() {
        return invoke();
    }

    default void onComplete() {
        invoke();
    }
}
