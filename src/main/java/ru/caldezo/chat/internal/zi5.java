package ru.caldezo.chat.internal;

/**
 * kotlin.Result's exceptionOrNull under the name zi5: the work is ResultExtensions'.
 */
public final class zi5 {
    private zi5() {
    }

    /** The exception of a failed result (Failure or kotlin's Result.Failure), or null. */
    public static Throwable a(Object result) {
        return ResultExtensions.exceptionOrNull(result);
    }
}
