package ru.caldezo.chat.internal;

/**
 * Converts indices between a source and a target index space in both directions.
 */
public interface IntMapper {
    public int toFloor(int targetIndex);

    public int toCeil(int targetIndex);

    public int scaleUp(int sourceIndex);

    public int scaleDown(int targetIndex);

    /** The end of the last segment that ends before offset, or -1 if none. */
    public int previousBoundary(int offset);
}
