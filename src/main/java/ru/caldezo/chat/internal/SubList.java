/*
 * Window over a parent list that forwards each read to the parent, shifted by an offset; its
 * length is fixed at construction.
 */
package ru.caldezo.chat.internal;

import java.util.List;
import java.util.RandomAccess;

/**
 * Базовая реализация [List], охватывающая диапазон вызывающего
 * список по индексу. Все параметры проверяются.
 */
public final class SubList extends BaseList implements RandomAccess
{
    public final BaseList parentList;
    public final int fromIndex;
    public final int length;
    
    @Override
    public final int size() {
        return this.length;
    }
    
    @Override
    public final Object get(final int index) {
        final int length = this.length;
        if (index >= 0 && index < length) {
            return this.parentList.get(index + this.fromIndex);
        }
        // An index outside the range reports an error built from the index and the size.
        ErrorReporter.indexError(HashCodeHelper.joinValues(index, length, "index: ", ", size: "));
        return null;
    }
    
    @Override
    public final List subList(final int start, final int end) {
        FloatMath.checkRange(start, end, this.length);
        final BaseList parentList = this.parentList;
        final int fromIndex = this.fromIndex;
        // A nested range is built directly on the original parent. Example: SubList(parent, 2, 7)
        // has length 5, get(0) reads parent index 2, and subList(1, 3) becomes SubList(parent, 3,
        // 5).
        return new SubList(parentList, start + fromIndex, fromIndex + end);
    }
    
    public SubList(final BaseList parentList, final int fromIndex, final int toIndex) {
        super(0);
        this.parentList = parentList;
        this.fromIndex = fromIndex;
        FloatMath.checkRange(fromIndex, toIndex, parentList.size());
        this.length = toIndex - fromIndex;
    }
}
