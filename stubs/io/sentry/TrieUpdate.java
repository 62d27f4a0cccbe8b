package io.sentry;

/**
 * Stands in for the result of one update of a persistent hash trie (the app's renamed runtime code
 * keeps it under this package): the new node and how the map's size changed.
 */
public final class TrieUpdate {
    public final Object node;
    public final int sizeDelta;

    public TrieUpdate(Object node, int sizeDelta) {
        this.node = node;
        this.sizeDelta = sizeDelta;
    }
}
