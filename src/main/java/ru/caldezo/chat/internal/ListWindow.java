/*
 * Immutable window over ItemContent, starting at startIndex and spanning size items. The
 * constructor rejects a negative start and any size below 1.
 */
package ru.caldezo.chat.internal;

public final class ListWindow {
    public final int startIndex;
    public final int size;
    public final ItemContent items;

    public ListWindow(int startIndex, int size, ItemContent items) {
        this.startIndex = startIndex;
        this.size = size;
        this.items = items;
        if (startIndex < 0) {
            Checks.throwIllegalArgument("startIndex should be >= 0");
        }
        if (size <= 0) {
            Checks.throwIllegalArgument("size should be > 0");
        }
    }
}
