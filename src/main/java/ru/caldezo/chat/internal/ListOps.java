package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collection;

/** Kotlin's Collection.plus(Iterable) under the name ChatUtils2 calls it by. */
public final class ListOps {
    private ListOps() {
    }

    /** A new list of the first collection's elements followed by the second's. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        for (Object element : second) {
            result.add(element);
        }
        return result;
    }
}
