package ru.caldezo.chat.internal;

/** A bound reference to a view-model method of one argument (viewModel::checkCustomerPhone). */
public final class SingleArgReference extends BoundMethodReference implements Function1 {
    public final int kind;

    public SingleArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return callBound(value);
    }
}
