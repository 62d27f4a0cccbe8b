package ru.caldezo.chat.internal;

/**
 * Pool with room for up to {@code maxSize} released objects; the size must be positive.
 */
public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        this.maxSize = maxSize;
    }
}
