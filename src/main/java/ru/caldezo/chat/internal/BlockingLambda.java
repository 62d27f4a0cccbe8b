package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks handed to runBlocking, by kind (invoked with the coroutine scope and the
 * continuation). Kind 13: runs block in that scope and returns what it returns
 * (COROUTINE_SUSPENDED included).
 */
public final class BlockingLambda implements Function2<Object, Object, Object> {
    private final Callback2 block;
    private final Object captured;
    private final int kind;

    public BlockingLambda(Callback2 block, Object captured, int kind) {
        this.block = block;
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 13:
                return this.block.invoke(scope, continuation);
            default:
                throw new IllegalStateException("blocking lambda kind " + this.kind);
        }
    }
}
