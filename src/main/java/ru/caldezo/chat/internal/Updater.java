package ru.caldezo.chat.internal;

/** Updates of the current layout node under the name some composable bodies call ({@link WorkerUtils}). */
public final class Updater {
    private Updater() {
    }

    /** Sets {@code value} on the current node with {@code setter} when it is new or changed. */
    public static void set(Object value, Object composer, Object setter) {
        WorkerUtils.set(value, composer, setter);
    }

    /** Runs the node hook (the key-hash sync) on the current node. */
    public static void applyHash(Object composer, Object hook) {
        WorkerUtils.apply(composer, hook);
    }

    /** Runs the node hook on the current node. */
    public static void run(Object composer, Object hook) {
        WorkerUtils.apply(composer, hook);
    }
}
