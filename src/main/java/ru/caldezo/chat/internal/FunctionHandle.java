package ru.caldezo.chat.internal;

/**
 * FunctionReference under the name FunctionHandle; all the work is in FunctionReference.
 */
public abstract class FunctionHandle extends FunctionReference {

    public FunctionHandle(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
