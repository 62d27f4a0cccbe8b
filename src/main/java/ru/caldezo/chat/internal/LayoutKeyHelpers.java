package ru.caldezo.chat.internal;

/** The key-hash step of emitting a layout node: set the node's compound key hash, then run its hook. */
public final class LayoutKeyHelpers {
    private LayoutKeyHelpers() {
    }

    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setKeyHash, Composer hookComposer,
            NodeInitializer hook) {
        WorkerUtils.updateNode(keyHash, composer, setKeyHash);
        WorkerUtils.runHook(hookComposer, hook);
    }
}
