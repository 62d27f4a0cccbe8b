package ru.caldezo.chat.internal;

/** The key-hash step of emitting a layout node under the names some bodies call: set the node's compound key hash, then run its hook. */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    public static void setKeyHash(int keyHash, Object composer, Object setKeyHash, Object hookComposer, Object hook) {
        WorkerUtils.updateNode(keyHash, composer, setKeyHash);
        WorkerUtils.runHook(hookComposer, hook);
    }

    public static void setKeyAndRun(int keyHash, Object composer, Object setKeyHash, Object hookComposer, Object hook) {
        setKeyHash(keyHash, composer, setKeyHash, hookComposer, hook);
    }

    public static void setKeyAndApply(int keyHash, Object composer, Object setKeyHash, Object hookComposer, Object hook) {
        setKeyHash(keyHash, composer, setKeyHash, hookComposer, hook);
    }
}
