package ru.caldezo.chat.internal;

/**
 * Base class of lambda objects: Kotlin's Lambda, which keeps the arity, so Kotlin code sees these
 * objects as ordinary lambdas.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> implements FunctionBase {

    public LambdaBase(int arity) {
        super(arity);
    }
}
