package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a lazy layout that are pinned (Compose's LazyLayoutPinnedItemList): a pinned item
 * stays composed while it is out of view.
 */
public final class Owner {
    public final List<PinnableItem> pinned = new ArrayList<>();
}
