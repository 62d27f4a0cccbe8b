package ru.caldezo.chat.internal;

/**
 * FunctionReference under the name BoundFunctionReference; all the work is in FunctionReference.
 */
public abstract class BoundFunctionReference extends FunctionReference {

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }
}
