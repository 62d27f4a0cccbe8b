package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function0;

/**
 * Iterator factories and initializers, by kind ({@code new LazyInit(kind, arg)}). Kind 13: a new
 * iterator over the captured list, for the chat list's pinned ids taken with their indices
 * ({@link IndexingSequence}).
 */
public final class LazyInit implements Function0<Object> {
    public final int kind;
    public final Object arg;

    public LazyInit(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return ((Iterable) arg).iterator();
            default:
                throw new IllegalArgumentException("Unknown LazyInit kind " + kind);
        }
    }
}
