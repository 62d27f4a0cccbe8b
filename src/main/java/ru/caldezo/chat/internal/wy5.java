/*
 * Keeps up to eight unlinked ty5 segments in one shared stack guarded by its own lock: a resets a
 * segment and stores it, and take hands back the most recently stored one or allocates a new one.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayDeque;

/**
 * Pool of unused buffer segments (renamed): a recycles one, take hands one out.
 */
public final class wy5 {
    private static final int MAX_POOLED = 8;
    private static final ArrayDeque<ty5> POOL = new ArrayDeque<>();

    private wy5() {
    }

    public static void a(ty5 segment) {
        // Only a segment already unlinked by ty5.a, so that it points to itself both ways, may be
        // pooled.
        if (segment.next != segment || segment.prev != segment) {
            throw new IllegalArgumentException("segment is still linked");
        }
        segment.b = 0;
        segment.c = 0;
        synchronized (POOL) {
            // When the pool is full, the segment is dropped rather than stored.
            if (POOL.size() < MAX_POOLED) {
                POOL.push(segment);
            }
        }
    }

    static ty5 take() {
        synchronized (POOL) {
            ty5 segment = POOL.poll();
            if (segment != null) {
                return segment;
            }
        }
        return new ty5();
    }
}
