package io.sentry.android.replay.gestures;

/**
 * Stands in for a node of a linked chain of media buffer allocations (the app's renamed media code
 * keeps it under this package): {@code l} is the allocation the node holds, {@code m} the next
 * node, or null at the end of the chain. ByteArrayPool.release takes such a chain back.
 */
public class c {
    public Object l;
    public Object m;
}
