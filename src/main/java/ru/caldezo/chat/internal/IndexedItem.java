/*
 * Immutable pair of a position and its payload, both fixed in the constructor.
 */
package ru.caldezo.chat.internal;

public final class IndexedItem
{
    public final int index;
    public final ItemPayload payload;
    
    public IndexedItem(final int index, final ItemPayload payload) {
        super();
        this.index = index;
        this.payload = payload;
    }
}
