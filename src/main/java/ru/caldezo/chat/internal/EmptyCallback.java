package ru.caldezo.chat.internal;

import kotlin.Unit;

/**
 * The do-nothing callbacks a holder starts with until its owner sets its own, by kind: 28 the
 * edit callback and 29 the IME action callback of an InputConnectionBridge.
 */
public final class EmptyCallback implements Callback0 {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 28:
            case 29:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
