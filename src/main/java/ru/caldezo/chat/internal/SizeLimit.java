package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Factory of a memo cache bounded to {@code limit} entries: each call makes a new synchronized
 * map in access order that drops its least recently used entry when it grows past the limit.
 */
public final class SizeLimit implements Function0<Map> {
    public final int limit;

    public SizeLimit(int limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("limit must be positive: " + limit);
        }
        this.limit = limit;
    }

    @Override
    public Map invoke() {
        final int max = limit;
        return Collections.synchronizedMap(new LinkedHashMap(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry eldest) {
                return size() > max;
            }
        });
    }
}
