package ru.caldezo.chat.internal;

/**
 * Colour helpers, and the job-state helpers of kotlinx-coroutines (JobSupportKt does the work),
 * kept under this name.
 */
public final class CoreUtils {
    /** The state a job reports while it waits for its children to complete. */
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;
    private CoreUtils() {
    }

    /** The packed colour (sRGB: ARGB in the high 32 bits) of an ARGB value such as 0xFFEEF1FB. */
    public static long colorOf(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /** The value of a completed job's state (an incomplete state boxed for storage is unboxed). */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
