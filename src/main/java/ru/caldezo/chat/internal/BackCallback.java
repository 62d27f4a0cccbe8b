package ru.caldezo.chat.internal;

/**
 * Back actions capturing the navigation controller: the booking screen's dismiss (2) pops the back stack.
 * The calendar screen takes it as its one-argument dismiss (Callback0); the argument is ignored.
 */
public final class BackCallback implements Callback, Callback0 {
    public final ChatScope scope;
    public final int kind;

    public BackCallback(ChatScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                scope.popBackStack();
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown navigation kind " + kind);
        }
    }

    /** The dismiss as a one-argument callback: the argument is ignored. */
    @Override
    public Object invoke(Object ignored) {
        return invoke();
    }
}
