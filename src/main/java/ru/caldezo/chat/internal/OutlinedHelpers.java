package ru.caldezo.chat.internal;

/** Outlined steps shared by generated code: toString building of boolean fields. */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    /** Appends first, separator, second, then next. */
    public static void appendFlags(StringBuilder builder, boolean first, String separator, boolean second, String next) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(next);
    }

    /** Sets the node's compound key hash, then runs the node hook. */
    public static void updateKeyHash(int keyHash, Object composer, Object setKeyHash, Object hookComposer, Object hook) {
        WorkerUtils.updateNode(keyHash, composer, setKeyHash);
        WorkerUtils.runHook(hookComposer, hook);
    }
}
