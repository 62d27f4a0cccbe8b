/*
 * Wraps a bound reference so that invoking it calls submit on the LoginViewModel held as receiver,
 * ignoring the argument and returning Unit.
 */
package ru.caldezo.chat.internal;

/** Bound references to the login view model's actions, by kind: 1 is submit. */
public final class LoginActionRef extends FunctionReferenceBase implements Callback0 {
    public final int kind;

    public LoginActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object ignored) {
        // Only kind 1 exists; any other kind fails at the call rather than doing nothing.
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown login action kind " + kind);
        }
        ((LoginViewModel) this.receiver).submit();
        return Unit.INSTANCE;
    }
}
