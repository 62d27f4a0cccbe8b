package ru.caldezo.chat.internal;

/** Updates of the current layout node, as ChatUtils2 calls them; WorkerUtils does the work. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    /** Applies setter with value to the current node when value differs from the remembered one. */
    public static void set(Object value, Object composer, Object setter) {
        WorkerUtils.setValue(value, composer, setter);
    }

    /** Runs the node hook on the current node. */
    public static void apply(Object composer, Object hook) {
        WorkerUtils.applyNode(composer, hook);
    }

    /** Sets the node's compound key hash, then runs the hook (the node's key-hash sync). */
    public static void setKeyHashAndRunHook(int keyHash, Object composer, Object setKeyHash, Object hookComposer, Object hook) {
        WorkerUtils.updateNode(keyHash, composer, setKeyHash);
        WorkerUtils.runHook(hookComposer, hook);
    }

    /** Sets the node's compound key hash, then runs the node hook. */
    public static void updateHash(int keyHash, Object composer, Object setKeyHash, Object hookComposer, Object hook) {
        setKeyHashAndRunHook(keyHash, composer, setKeyHash, hookComposer, hook);
    }
}
