package ru.caldezo.chat.internal;

/** Default-value lambdas of composition locals: kind 3 (the navigation owner local) has no default, null. */
public final class LocalFactory implements Callback {
    public final int kind;

    public LocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return null;
            default:
                throw new IllegalArgumentException("Unknown local kind " + kind);
        }
    }
}
