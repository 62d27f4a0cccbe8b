package ru.caldezo.chat.internal;

/** Null-safe equality under the name the checkout uses; {@link CollectionUtils#equal} does the work. */
public final class Nullable {
    private Nullable() {
    }

    /** True when both are null or first equals second. */
    public static boolean equal(Object first, Object second) {
        return CollectionUtils.equal(first, second);
    }
}
