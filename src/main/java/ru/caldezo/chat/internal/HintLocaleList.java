/*
 * Holds the IME hint locales as a list in the order given, and is iterable over them.
 */
package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The locales a text field hints to the IME (Compose's LocaleList); EMPTY hints none.
 */
public final class HintLocaleList implements Iterable<HintLocale> {
    public static final HintLocaleList EMPTY = new HintLocaleList(Collections.emptyList());

    public final List<HintLocale> items;

    public HintLocaleList(List<HintLocale> items) {
        this.items = items;
    }

    @Override
    public Iterator<HintLocale> iterator() {
        return items.iterator();
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash follow the list, so order matters: [en, ru] and [ru, en] are not
        // equal.
        return other instanceof HintLocaleList && items.equals(((HintLocaleList) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }
}
