/*
 * Implements a persistent hash map as an immutable trie. update and remove never change a node;
 * they return a TrieUpdate holding new nodes along the changed path plus the size change (+1, 0 or
 * -1), or null when nothing changed, so the old root stays valid. Each level uses five bits of the
 * hash, starting at shift. get, containsKey, update, remove and forEach descend into a child
 * wherever a slot holds null followed by a BitmapNode. Once the shift passes MAX_SHIFT, keys whose
 * hashes still match share a collision node that is searched linearly.
 */
package ru.caldezo.chat.internal;

import io.sentry.TrieUpdate;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;

/**
 * Immutable node of a hash array mapped trie. Each set bit of {@code bitmap} (5 bits of the hash per
 * level) owns two buffer cells: a key and its value, or null and a child node. Below the last level,
 * keys with equal hashes share a collision node holding plain key/value pairs.
 */
public final class BitmapNode {
    public static final BitmapNode EMPTY = new BitmapNode(0, new Object[0], false);

    /**
     * Shifts 0, 5, up to 30 cover the 32-bit hash, and shift 30 uses only the top two bits. pair
     * switches to a collision node once the shift exceeds 30.
     */
    private static final int MAX_SHIFT = 30;

    /**
     * One bit per occupied 5-bit hash fragment; collision nodes keep bitmap 0.
     */
    final int bitmap;
    final Object[] buffer;
    final boolean collision;

    BitmapNode(int bitmap, Object[] buffer, boolean collision) {
        this.bitmap = bitmap;
        this.buffer = buffer;
        this.collision = collision;
    }

    private static int bit(int hash, int shift) {
        // Example: hash 0x43 at shift 0 gives fragment 3, so bit 8; at shift 5 it gives fragment
        // 2, so bit 4.
        return 1 << ((hash >>> shift) & 31);
    }

    private int index(int bit) {
        // Counts the set bits below this one. With bitmap 0b1011 and bit 8, two lower bits are
        // set, so the pair starts at cell 4.
        return 2 * Integer.bitCount(bitmap & (bit - 1));
    }

    public Object get(Object key, int hash, int shift) {
        if (collision) {
            // Collision nodes ignore hash and shift and compare keys one by one.
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) return buffer[i + 1];
            }
            return null;
        }
        int bit = bit(hash, shift);
        if ((bitmap & bit) == 0) return null;
        int i = index(bit);
        if (buffer[i] == null && buffer[i + 1] instanceof BitmapNode) {
            return ((BitmapNode) buffer[i + 1]).get(key, hash, shift + 5);
        }
        return Objects.equals(buffer[i], key) ? buffer[i + 1] : null;
    }

    public boolean containsKey(Object key, int hash, int shift) {
        if (collision) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) return true;
            }
            return false;
        }
        int bit = bit(hash, shift);
        if ((bitmap & bit) == 0) return false;
        int i = index(bit);
        if (buffer[i] == null && buffer[i + 1] instanceof BitmapNode) {
            return ((BitmapNode) buffer[i + 1]).containsKey(key, hash, shift + 5);
        }
        return Objects.equals(buffer[i], key);
    }

    /** Returns the node with {@code key} mapped to {@code value}, or null when nothing changed. */
    public TrieUpdate update(Object key, int hash, Object value, int shift) {
        if (collision) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) {
                    // Values are compared by identity: storing the very same object again reports
                    // no change, while an equal but distinct object makes a new node.
                    if (buffer[i + 1] == value) return null;
                    Object[] copy = buffer.clone();
                    copy[i + 1] = value;
                    return new TrieUpdate(new BitmapNode(0, copy, true), 0);
                }
            }
            // A new key in a collision node is appended at the end, growing the buffer by one
            // pair.
            Object[] copy = new Object[buffer.length + 2];
            System.arraycopy(buffer, 0, copy, 0, buffer.length);
            copy[buffer.length] = key;
            copy[buffer.length + 1] = value;
            return new TrieUpdate(new BitmapNode(0, copy, true), 1);
        }
        int bit = bit(hash, shift);
        int i = index(bit);
        // The new pair is inserted at its bit-order position i and its bit is added to the bitmap,
        // so later index calls stay correct.
        if ((bitmap & bit) == 0) {
            Object[] copy = new Object[buffer.length + 2];
            System.arraycopy(buffer, 0, copy, 0, i);
            copy[i] = key;
            copy[i + 1] = value;
            System.arraycopy(buffer, i, copy, i + 2, buffer.length - i);
            return new TrieUpdate(new BitmapNode(bitmap | bit, copy, false), 1);
        }
        Object existingKey = buffer[i];
        Object existing = buffer[i + 1];
        Object[] copy = buffer.clone();
        // A null result from the child passes upward unchanged. Otherwise the copied buffer points
        // to the new child and the child's size change is passed through.
        if (existingKey == null && existing instanceof BitmapNode) {
            TrieUpdate sub = ((BitmapNode) existing).update(key, hash, value, shift + 5);
            if (sub == null) return null;
            copy[i + 1] = sub.node;
            return new TrieUpdate(new BitmapNode(bitmap, copy, false), sub.sizeDelta);
        }
        if (Objects.equals(existingKey, key)) {
            if (existing == value) return null;
            copy[i + 1] = value;
            return new TrieUpdate(new BitmapNode(bitmap, copy, false), 0);
        }
        // Two different keys share one slot, so both move into a new child built from the next
        // five hash bits. The existing key's hash is recomputed from hashCode because nodes store
        // no hashes.
        BitmapNode child = pair(existingKey, existingKey.hashCode(), existing, key, hash, value, shift + 5);
        copy[i] = null;
        copy[i + 1] = child;
        return new TrieUpdate(new BitmapNode(bitmap, copy, false), 1);
    }

    private static BitmapNode pair(Object k1, int h1, Object v1, Object k2, int h2, Object v2, int shift) {
        if (shift > MAX_SHIFT) {
            return new BitmapNode(0, new Object[] {k1, v1, k2, v2}, true);
        }
        int b1 = bit(h1, shift);
        int b2 = bit(h2, shift);
        // Same fragment at this level: build a one-slot node with a child one level deeper,
        // repeating until the fragments differ or the shift passes MAX_SHIFT.
        if (b1 == b2) {
            return new BitmapNode(b1, new Object[] {null, pair(k1, h1, v1, k2, h2, v2, shift + 5)}, false);
        }
        // Unsigned order matches index(): bit 1<<31 is negative as an int yet belongs last, so a
        // signed compare would put it first.
        Object[] buffer = Integer.compareUnsigned(b1, b2) < 0 ? new Object[] {k1, v1, k2, v2} : new Object[] {k2, v2, k1, v1};
        return new BitmapNode(b1 | b2, buffer, false);
    }

    /** Returns the node without {@code key}, or null when the key was absent. */
    public TrieUpdate remove(Object key, int hash, int shift) {
        if (collision) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (Objects.equals(buffer[i], key)) {
                    Object[] copy = new Object[buffer.length - 2];
                    System.arraycopy(buffer, 0, copy, 0, i);
                    System.arraycopy(buffer, i + 2, copy, i, buffer.length - i - 2);
                    return new TrieUpdate(copy.length == 0 ? EMPTY : new BitmapNode(0, copy, true), -1);
                }
            }
            return null;
        }
        int bit = bit(hash, shift);
        if ((bitmap & bit) == 0) return null;
        int i = index(bit);
        if (buffer[i] == null && buffer[i + 1] instanceof BitmapNode) {
            TrieUpdate sub = ((BitmapNode) buffer[i + 1]).remove(key, hash, shift + 5);
            if (sub == null) return null;
            // A child that became empty is dropped, removing its bit and pair from this node
            // instead of keeping a link to EMPTY.
            if (sub.node == EMPTY) return new TrieUpdate(without(bit, i), -1);
            Object[] copy = buffer.clone();
            copy[i + 1] = sub.node;
            return new TrieUpdate(new BitmapNode(bitmap, copy, false), sub.sizeDelta);
        }
        if (!Objects.equals(buffer[i], key)) return null;
        return new TrieUpdate(without(bit, i), -1);
    }

    private BitmapNode without(int bit, int i) {
        // Removing the only pair yields the shared EMPTY, which the parent's remove recognises by
        // identity and passes further up.
        if (buffer.length == 2) return EMPTY;
        Object[] copy = new Object[buffer.length - 2];
        System.arraycopy(buffer, 0, copy, 0, i);
        System.arraycopy(buffer, i + 2, copy, i, buffer.length - i - 2);
        return new BitmapNode(bitmap & ~bit, copy, false);
    }

    /** Calls {@code action} for every key and value in this subtree. */
    public void forEach(BiConsumer<Object, Object> action) {
        for (int i = 0; i < buffer.length; i += 2) {
            // Entries come in the bitmap's bit order, not insertion order; pairs in collision
            // nodes are passed as they are.
            if (!collision && buffer[i] == null && buffer[i + 1] instanceof BitmapNode) {
                ((BitmapNode) buffer[i + 1]).forEach(action);
            } else {
                action.accept(buffer[i], buffer[i + 1]);
            }
        }
    }

    static int hash(Object key) {
        // null keys hash to 0.
        return key == null ? 0 : key.hashCode();
    }

    static Map.Entry<Object, Object> entry(Object key, Object value) {
        return new java.util.AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
