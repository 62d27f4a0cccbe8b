/*
 * Adapts a bound method reference to a seven-argument function: invoke hands all seven arguments,
 * in order, to the base class's callBound.
 */
package ru.caldezo.chat.internal;

/** A bound reference to a view-model method of seven arguments (viewModel::createCustomer). */
public final class SevenArgReference extends BoundMethodReference implements Function7 {

    /**
     * Every constructor value goes unchanged to the base constructor.
     */
    public SevenArgReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return callBound(p1, p2, p3, p4, p5, p6, p7);
    }
}
