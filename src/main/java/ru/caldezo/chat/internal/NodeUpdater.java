package ru.caldezo.chat.internal;

/**
 * Updates of the current layout node under the name most composable bodies call them by;
 * {@link WorkerUtils} does the work. A setter runs when the node is new or the value changed; a hook
 * runs on every pass, or with {@link #init} only when the node is new.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    /** Sets {@code value} on the current node with {@code setter} when it is new or changed. */
    public static void set(Object value, Object composer, Object setter) {
        WorkerUtils.set(value, composer, setter);
    }

    /** {@link #set} under the name some bodies use. */
    public static void update(Object value, Object composer, Object setter) {
        WorkerUtils.set(value, composer, setter);
    }

    /** Runs {@code hook} on the current node. */
    public static void update(Object composer, Object hook) {
        WorkerUtils.apply(composer, hook);
    }

    /** Runs {@code hook} on the current node. */
    public static void apply(Object composer, Object hook) {
        WorkerUtils.apply(composer, hook);
    }

    /** Runs {@code hook} on the current node. */
    public static void reconcile(Object composer, Object hook) {
        WorkerUtils.apply(composer, hook);
    }

    /** Runs {@code hook} on the current node only when the node was just created. */
    public static void init(Object composer, Object hook) {
        WorkerUtils.init(composer, hook);
    }
}
