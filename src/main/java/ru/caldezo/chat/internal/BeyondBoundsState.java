package ru.caldezo.chat.internal;

/** What a beyond-bounds layout needs to know of its lazy list: the items and which are placed. */
public interface BeyondBoundsState {
    int itemCount();

    boolean hasVisibleItems();

    int visibleItemCount();

    /** Index of the first item placed on screen. */
    int firstPlacedIndex();

    /** Index of the last item placed on screen. */
    int lastPlacedIndex();
}
