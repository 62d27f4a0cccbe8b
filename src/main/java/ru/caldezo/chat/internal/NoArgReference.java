package ru.caldezo.chat.internal;

/** A bound reference to a view-model method without arguments (viewModel::showImportSheet), used as a click action. */
public final class NoArgReference extends BoundMethodReference implements Function0 {
    public final int kind;

    public NoArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callBound();
    }
}
