package ru.caldezo.chat.internal;

import java.util.List;

/**
 * Content-type lambdas of lazy lists over a list of items ({@code contentType = { index -> ... }}),
 * by kind. Kind 12: the chat list's conversations, all of one content type: reads the item at the
 * index (as Compose's items(list) does) and gives null, the default content type.
 */
public final class ItemSorter implements Callback0 {
    public final int kind;
    public final List items;

    public ItemSorter(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        switch (kind) {
            case 12:
                items.get(((Number) index).intValue());
                return null;
            default:
                throw new IllegalArgumentException("Unknown ItemSorter kind " + kind);
        }
    }
}
