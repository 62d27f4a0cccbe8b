package ru.caldezo.chat.internal;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * Random-access view over a list that gives each element through a transform, computed on read.
 * Size and removals go straight to the backing list.
 */
public final class TransformedRandomAccessList extends AbstractList implements RandomAccess, Serializable {
    public final List list;
    public final Transform transform;

    public TransformedRandomAccessList(List list, Transform transform) {
        list.getClass();
        this.list = list;
        this.transform = transform;
    }

    @Override
    public Object get(int index) {
        return transform.apply(list.get(index));
    }

    @Override
    public Object remove(int index) {
        return transform.apply(list.remove(index));
    }

    @Override
    public boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public void clear() {
        list.clear();
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        list.subList(fromIndex, toIndex).clear();
    }

    @Override
    public int size() {
        return list.size();
    }
}
