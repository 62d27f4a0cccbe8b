package ru.caldezo.chat.internal;

/**
 * Helpers of the coroutine plumbing: kotlin Result failures (a failed value is kotlin's
 * Result.Failure or this project's Failure), integer system properties and the thread id.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** The failed result carrying exception, as kotlin's Result.failure boxes it. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The exception of a failed result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultExtensions.exceptionOrNull(result);
    }

    /** Rethrows the exception of a failed result; a plain value passes. */
    public static void throwOnFailure(Object result) {
        Throwable exception = exceptionOrNull(result);
        if (exception != null) {
            throw ResultUtils.<RuntimeException>rethrow(exception);
        }
    }

    /** Throws any throwable unchanged, checked ones included, as kotlin code does. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    /**
     * The int system property name, or defaultValue when unset; a value that is not a number or
     * is below 1 fails. defaultMask is the kotlin default-argument mask of the callers (the bounds
     * are always 1..Integer.MAX_VALUE).
     */
    public static int intSystemProperty(int defaultValue, String name, int defaultMask) {
        String text;
        try {
            text = System.getProperty(name);
        } catch (SecurityException e) {
            text = null;
        }
        if (text == null) {
            return defaultValue;
        }
        long value;
        try {
            value = Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
        if (value < 1 || value > Integer.MAX_VALUE) {
            throw new IllegalStateException("System property '" + name + "' should be in range 1.."
                    + Integer.MAX_VALUE + ", but is '" + value + "'");
        }
        return (int) value;
    }

    /** The id of the calling thread (snapshots record which thread made them). */
    public static long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /** Spacer: an empty box that takes the size its modifier gives it. */
    public static void Spacer(Composer composer, Modifier modifier) {
        BoxKt.Box(modifier, composer, 0);
    }

    /** The view model stored under {@code key} in {@code owner}, created by {@code factory} the first time; see {@link ViewModelOwners#resolve}. */
    public static Object getOrCreateViewModel(Object modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            ViewModelExtras extras, Object composer) {
        return ViewModelOwners.resolve(modelClass, owner, key, factory, extras, composer);
    }

    public static Object getViewModel(Object modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            ViewModelExtras extras, Object composer) {
        return ViewModelOwners.resolve(modelClass, owner, key, factory, extras, composer);
    }

    public static Object createViewModel(Object modelClass, ViewModelStoreOwner owner, String key, ViewModelFactory factory,
            ViewModelExtras extras, Object composer) {
        return ViewModelOwners.resolve(modelClass, owner, key, factory, extras, composer);
    }

    /** A spacer of the modifier's size, under the name some screens call ({@link Spacers}). */
    public static void spacer(Object composer, Modifier modifier) {
        Spacers.Spacer((Composer) composer, modifier);
    }
}
