package ru.caldezo.chat.internal;

/** kotlin.Result's helpers under the name Results: ResultUtils does the work. */
public final class Results {
    private Results() {
    }

    /** The failure's exception when result is a failed outcome, else null. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultUtils.exceptionOrNull(result);
    }
}
