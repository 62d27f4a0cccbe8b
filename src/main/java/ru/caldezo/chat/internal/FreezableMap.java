/*
 * A LinkedHashMap that can be frozen. clear, put, putAll and remove check the mutable flag and go
 * through Failures.unsupportedOperation when it is false. Equality and hashing compare byte-array
 * keys and values by content. EMPTY is a shared frozen instance, and mutableCopy returns a
 * writable copy.
 */
package ru.caldezo.chat.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableMap extends LinkedHashMap {
    public static final FreezableMap EMPTY;
    /**
     * Set to true by the no-arg constructor; the copy constructor leaves it false.
     */
    public boolean mutable;

    static {
        FreezableMap freezableMap = new FreezableMap();
        EMPTY = freezableMap;
        // Freezing the shared EMPTY instance makes the checked mutators reject changes to it.
        freezableMap.mutable = false;
    }

    public FreezableMap() {
        this.mutable = true;
    }

    /**
     * Byte arrays are hashed by content, starting at the length and then applying hash*31+byte.
     * For {1,2}: 2 → 63 → 1955. A result of 0 becomes 1. ProtoEnum goes to unsupportedOperation,
     * and any other object uses hashCode, so a null argument throws NullPointerException.
     */
    public static int hashOf(Object obj) {
        if (!(obj instanceof byte[])) {
            if (!(obj instanceof ProtoEnum)) {
                return obj.hashCode();
            }
            Failures.unsupportedOperation();
            return 0;
        }
        byte[] bytes = (byte[]) obj;
        Charset charset = ProtoInternals.UTF_8;
        int length = bytes.length;
        int hash = length;
        for (int i = 0; i < length; i++) {
            hash = (hash * 31) + bytes[i];
        }
        if (hash == 0) {
            return 1;
        }
        return hash;
    }

    public final void checkMutable() {
        if (!this.mutable) {
            Failures.unsupportedOperation();
        }
    }

    public final FreezableMap mutableCopy() {
        // An empty source yields a fresh mutable map without copying entries.
        if (isEmpty()) {
            return new FreezableMap();
        }
        FreezableMap freezableMap = new FreezableMap(this);
        freezableMap.mutable = true;
        return freezableMap;
    }

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map reports the shared immutable empty set instead of its own view.
        return isEmpty() ? Collections.EMPTY_SET : super.entrySet();
    }

    @Override
    public final boolean equals(Object obj) {
        // Any Map is compared by size, then by key presence, then by value, with byte arrays
        // compared by content. The same instance is equal, and a non-Map is never equal.
        if (obj instanceof Map) {
            Map map = (Map) obj;
            if (this != map) {
                if (size() != map.size()) {
                    return false;
                }
                for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
                    if (!map.containsKey(entry.getKey())) {
                        return false;
                    }
                    Object value = entry.getValue();
                    Object other = map.get(entry.getKey());
                    boolean same;
                    if (value instanceof byte[] && other instanceof byte[]) {
                        same = Arrays.equals((byte[]) value, (byte[]) other);
                    } else {
                        same = value.equals(other);
                    }
                    if (!same) {
                        return false;
                    }
                }
                return true;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Sums hashOf(value) ^ hashOf(key) over the entries, so the result does not depend on
        // iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        Charset charset = ProtoInternals.UTF_8;
        // The getClass calls make a null key or value throw NullPointerException before anything
        // is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        Charset charset = ProtoInternals.UTF_8;
        // Every key and value is null-checked before insertion, so a null anywhere leaves the map
        // unchanged.
        Iterator it = map.keySet().iterator();
        while (it.hasNext()) {
            Object next = it.next();
            next.getClass();
            map.get(next).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * The mutable flag stays false here, so the copy is frozen until a caller sets the flag.
     */
    public FreezableMap(Map map) {
        super(map);
    }
}
