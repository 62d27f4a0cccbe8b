package ru.caldezo.chat.internal;

import java.io.Serializable;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/**
 * The empty read-only map, like kotlin's EmptyMap (internal to kotlin-stdlib, so callers that
 * name the type get this one; it equals any other empty map). Raw so that it converts to a Map of
 * any key and value types.
 */
public class EmptyMap extends AbstractMap implements Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    protected EmptyMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
