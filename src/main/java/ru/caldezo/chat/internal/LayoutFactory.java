/*
 * Single-method factory that builds an ig5 from an index, a tz6 owner and an int array.
 */
package ru.caldezo.chat.internal;

public interface LayoutFactory {
    ig5 create(int index, tz6 owner, int[] values);
}
