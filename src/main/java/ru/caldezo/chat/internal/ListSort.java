package ru.caldezo.chat.internal;

import java.util.Comparator;
import java.util.List;

/** Kotlin's MutableList.sortWith under the name ChatUtils2 calls it by. */
public final class ListSort {
    private ListSort() {
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
