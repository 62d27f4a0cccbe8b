/*
 * Mutable pair of long bounds, start and end, which callers may overwrite after construction; no
 * order between the two is checked.
 */
package ru.caldezo.chat.internal;

public final class RangeBounds
{
    public long start;
    public long end;
    
    public RangeBounds(final long start, final long end, final int tag) {
        super();
        this.start = start;
        this.end = end;
    }
    
    public RangeBounds(final long start, final long end) {
        super();
        this.start = start;
        this.end = end;
    }
    
    // Both bounds start out as the "unset" marker value.
    public RangeBounds() {
        this(-9223372036854775807L, -9223372036854775807L);
    }
}
