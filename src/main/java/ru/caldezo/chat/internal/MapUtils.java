package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers of kotlin.collections under the name the callers use. */
public final class MapUtils {
    private MapUtils() {
    }

    /** A map of the pairs (LookupResult first -> second) in order; a later pair with the same key wins (kotlin's toMap). */
    public static Map toMap(Iterable pairs) {
        Map map = new LinkedHashMap();
        for (Object item : pairs) {
            LookupResult pair = (LookupResult) item;
            map.put(pair.first, pair.second);
        }
        return map;
    }

    /** The initial capacity of a hash map meant to hold expectedSize entries (kotlin's mapCapacity). */
    public static int mapCapacity(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
