package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * What a LazyRow's content declares: its items in order, each a key and a composable block taking
 * (item scope, composer, changed). ButtonsKit.LazyRow collects them, then composes each.
 */
public final class LazyRowScope {
    final List<Object> keys = new ArrayList<>();
    final List<Object> contents = new ArrayList<>();

    /** Adds one item; key identifies it across recompositions (null: its position). */
    public void item(Object key, Object content) {
        keys.add(key);
        contents.add(content);
    }

    public int size() {
        return keys.size();
    }
}
