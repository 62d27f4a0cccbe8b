package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a lazy layout that are pinned (Compose's LazyLayoutPinnedItemList): a pinned item
 * (a PinnableItem) stays composed while it is out of view.
 */
public final class Owner {
    public final List<Object> pinned = new ArrayList<>();
}
