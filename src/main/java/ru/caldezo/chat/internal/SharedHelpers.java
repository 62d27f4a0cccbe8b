package ru.caldezo.chat.internal;

/** Small helpers ChatUtils2 shares: the node key-hash update and string concatenation. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Sets the node's key hash when it changed and then runs the node hook (see Interpolator). */
    public static void setKeyHashAndApply(int hash, Composer composer, Object setter, Composer hookComposer,
            Object hook) {
        Interpolator.setKeyHashAndApply(hash, composer, setter, hookComposer, hook);
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(Object first, String second) {
        return String.valueOf(first) + second;
    }
}
