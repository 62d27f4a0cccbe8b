package ru.caldezo.chat.internal;

import java.io.Serializable;

/**
 * The failed outcome of a caught call, like kotlin.Result.Failure: callers store it in place of
 * the value and test for it with instanceof. kotlin's own class is final, so this one stands
 * beside it; ResultExtensions reads the exception from either. ResultFailure, FailureResult and
 * yi5 are the same thing under other names and extend it.
 */
public class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && kotlin.jvm.internal.Intrinsics.areEqual(this.exception, ((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
