package ru.caldezo.chat.internal;

/**
 * A kotlin.Result boxed as an object (what Result.box-impl makes), and Result's helpers for a
 * value that is either a plain value or a failure. A failure is this project's Failure or
 * kotlin's own Result.Failure, as a value from a kotlin continuation carries.
 */
public final class ResultExtensions {
    public final Object value;

    public ResultExtensions(Object value) {
        this.value = value;
    }

    /** The exception of a failed result, or null for a successful one. */
    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof Failure) {
            return ((Failure) result).exception;
        }
        if (result instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) result).exception;
        }
        return null;
    }

    /** Same as exceptionOrNull. */
    public static Throwable failureOf(Object result) {
        return exceptionOrNull(result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResultExtensions
                && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((ResultExtensions) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.value instanceof Failure || this.value instanceof kotlin.Result.Failure
                ? this.value.toString() : "Success(" + this.value + ")";
    }
}
