package ru.caldezo.chat.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** Building maps from pairs (kotlin's mapOf(vararg pairs)). */
public final class MapFactory {
    private MapFactory() {
    }

    /** A map of the pairs in order; a later pair with the same key wins. */
    public static Map ofEntries(ValuePair[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
