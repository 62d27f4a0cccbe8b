package ru.caldezo.chat.internal;

/**
 * Lambda group of the screens' remembered-state initializers (Function0): each kind makes the
 * initial state a screen remembers.
 * kind 0: the orders screen's printer sheet visibility (hidden at first);
 * kind 1: the orders screen's search mode toggle (off at first).
 */
public final class StateLambda implements Callback {
    public final int kind;

    public StateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                throw new IllegalStateException("state kind " + this.kind);
        }
    }
}
