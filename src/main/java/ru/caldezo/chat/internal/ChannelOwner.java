package ru.caldezo.chat.internal;

/**
 * Channel that owns segments: told of a cancelled receiver at a global cell index
 * (segment id * segment size + cell) so it can move its buffer end past that cell.
 */
public interface ChannelOwner {
    void advance(long globalIndex);
}
