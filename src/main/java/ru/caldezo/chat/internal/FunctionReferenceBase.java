package ru.caldezo.chat.internal;

/**
 * FunctionReference under the name FunctionReferenceBase; all the work is in FunctionReference.
 */
public abstract class FunctionReferenceBase extends FunctionReference {

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
