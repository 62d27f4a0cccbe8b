package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/** List transformations. */
public final class ListTransforms {
    private ListTransforms() {
    }

    /** A new list holding mapper's result for each element, in order. */
    public static List transform(List list, Mapper mapper) {
        ArrayList result = new ArrayList(list.size());
        for (Object element : list) {
            result.add(mapper.apply(element));
        }
        return result;
    }
}
