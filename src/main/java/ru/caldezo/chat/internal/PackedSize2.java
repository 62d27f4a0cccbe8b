/*
 * Value wrapper around one packed long; equality, hash code and text form all come from that long.
 */
package ru.caldezo.chat.internal;

/**
 * Содержит ширину и высоту, упакованные в один Long:
 * ширина в старших 32 битах, высота в младших.
 */
public final class PackedSize2
{
    public final long packed;
    
    public PackedSize2(final long packed) {
        this.packed = packed;
    }
    
    public static boolean areEqual(final long first, final long second) {
        return first == second;
    }
    
    public static String formatSize(final long value) {
        // Example: packed (3L << 32) | 5 prints "3 x 5"; each half is cast to int, so a low half
        // of 0xFFFFFFFF prints as -1.
        return (int)(value >> 32) + " x " + (int)(value & 0xFFFFFFFFL);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof PackedSize2) {
            final long other = ((PackedSize2)o).packed;
            if (this.packed == other) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        return Long.hashCode(this.packed);
    }
    
    @Override
    public final String toString() {
        return formatSize(this.packed);
    }
}
