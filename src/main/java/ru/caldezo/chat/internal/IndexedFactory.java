package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Default factory of a registered or deferred value, chosen by kind (19, 20). It is asked only
 * when nothing provided the value, which is an error: no first-commit line gives these kinds a
 * value to make.
 */
public final class IndexedFactory implements Function0<Object> {
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("No value provided (factory kind " + kind + ")");
    }
}
