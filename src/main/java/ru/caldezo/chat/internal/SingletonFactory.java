package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Default factory of a shared holder, chosen by kind. It is asked only when nothing provided a
 * value for the holder, which is an error: no first-commit line gives kind 14 a value to make.
 */
public final class SingletonFactory implements Function0<Object> {
    public final int kind;

    public SingletonFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No instance provided (factory kind " + kind + ")");
    }
}
