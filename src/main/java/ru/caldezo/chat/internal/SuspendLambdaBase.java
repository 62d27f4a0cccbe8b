package ru.caldezo.chat.internal;

import kotlin.coroutines.Continuation;

/**
 * Base of the suspend lambdas written in Java: a kotlin ContinuationImpl with an arity, the same
 * shape as kotlin's SuspendLambda, so kotlinx starts it through create and resumes it through
 * invokeSuspend. The seven-argument constructor serves the function references that share this
 * base: they keep their bound receiver (as receiver and target) and have no suspend body.
 */
public abstract class SuspendLambdaBase extends BaseContinuation
        implements kotlin.jvm.internal.FunctionBase<Object>, kotlin.coroutines.jvm.internal.SuspendFunction {

    private final int arity;
    /** Bound receiver of a function reference, null for a lambda. */
    public final Object receiver;
    /** The same bound receiver, under the name some references read. */
    public final Object target;
    public final Class owner;
    public final String name;
    public final String signature;

    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
        this.receiver = null;
        this.target = null;
        this.owner = null;
        this.name = null;
        this.signature = null;
    }

    /** A frame that is run directly rather than invoked as a function. */
    public SuspendLambdaBase(Continuation completion) {
        this(0, completion);
    }

    public SuspendLambdaBase(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(null);
        this.arity = arity;
        this.receiver = receiver;
        this.target = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public int getArity() {
        return arity;
    }

    /** Function references have no suspend body; lambdas override this. */
    @Override
    public Object invokeSuspend(Object result) {
        throw new UnsupportedOperationException("No suspend body in " + getClass().getName());
    }

    @Override
    public String toString() {
        if (name != null) {
            return "function " + name;
        }
        return getCompletion() == null ? kotlin.jvm.internal.Reflection.renderLambdaToString(this) : super.toString();
    }
}
