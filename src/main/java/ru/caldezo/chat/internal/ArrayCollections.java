package ru.caldezo.chat.internal;

import java.util.ArrayList;

/** Array-to-list helpers (kotlin's listOfNotNull over an array). */
public final class ArrayCollections {
    private ArrayCollections() {
    }

    /** The non-null elements, in order. */
    public static ArrayList listOfNotNull(Object[] elements) {
        ArrayList list = new ArrayList<>(elements.length);
        for (Object element : elements) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }
}
