package ru.caldezo.chat.internal;

import java.util.Objects;

import kotlin.jvm.internal.CallableReference;

/**
 * Base class of bound function references (a view-model method passed as a callback). Kotlin's
 * CallableReference keeps the bound receiver (the protected field receiver), the owner class, the
 * member's name and JVM signature; this class adds the arity and, like Kotlin's FunctionReference,
 * makes two references to the same member of the same receiver equal. Subclasses add invoke.
 * (Kotlin's own FunctionReference is declared with raw types, which the app's parameterized
 * function interfaces cannot be combined with, so it is not the superclass.)
 */
public class FunctionReference extends CallableReference implements kotlin.jvm.internal.FunctionBase<Object>, KFunction {
    private final int arity;
    private final int flags;

    /**
     * flags is the top-level bit (Kotlin's isTopLevel) and extraFlags the remaining flags of the
     * reference, which take part in equality.
     */
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int extraFlags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.flags = extraFlags;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Without kotlin-reflect there is no reflected form; Kotlin's references behave the same. */
    @Override
    protected kotlin.reflect.KCallable computeReflected() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof FunctionReference)) {
            return false;
        }
        FunctionReference that = (FunctionReference) other;
        return getName().equals(that.getName()) && getSignature().equals(that.getSignature())
                && flags == that.flags && arity == that.arity
                && Objects.equals(getBoundReceiver(), that.getBoundReceiver())
                && Objects.equals(getOwner(), that.getOwner());
    }

    @Override
    public int hashCode() {
        int owner = getOwner() == null ? 0 : getOwner().hashCode() * 31;
        return (owner + getName().hashCode()) * 31 + getSignature().hashCode();
    }

    @Override
    public String toString() {
        return "<init>".equals(getName()) ? "constructor (Kotlin reflection is not available)"
                : "function " + getName() + " (Kotlin reflection is not available)";
    }
}
