package ru.caldezo.chat.internal;

/** A bound reference to a customers view-model method without arguments (viewModel::retry), as the screen's callbacks hold it. */
public final class CustomerActionReference extends BoundMethodReference implements Function0 {
    public final int kind;

    public CustomerActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callBound();
    }
}
