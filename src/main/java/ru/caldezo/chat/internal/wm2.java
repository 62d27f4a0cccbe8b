package ru.caldezo.chat.internal;

/** Function-reference base under its obfuscated name; {@link #k} is the bound receiver. */
public abstract class wm2 extends SuspendLambdaBase {
    public final Object k;

    public wm2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.k = receiver;
    }
}
