/*
 * Base for builders that collect elements into an Object array that grows as needed. Subclasses
 * define addItem, while addNonNull and addAllItems append through ensureCapacity. Before these
 * methods write, ensureCapacity also copies the array when elementsShared is set, so a shared
 * array is not written in place.
 */
package ru.caldezo.chat.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ElementBuilder {
    public boolean elementsShared;
    public Object[] elements;
    public int size;

    public ElementBuilder(int initialCapacity) {
        ChatScreenUtils.requireNonNegative(initialCapacity, "initialCapacity");
        this.elements = new Object[initialCapacity];
        this.size = 0;
    }

    public static int expandCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means size plus the request overflowed int.
        if (minCapacity >= 0) {
            if (minCapacity <= oldCapacity) {
                return oldCapacity;
            }
            // The array grows by about half plus one; if that is still short, it jumps to the
            // smallest power of two at or above minCapacity. For example, old 4 and needed 20:
            // 4+2+1=7 is less than 20, so highestOneBit(19)<<1 = 32. An overflow to a negative
            // value is clamped to Integer.MAX_VALUE.
            int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
            if (newCapacity < minCapacity) {
                newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
            }
            return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
        }
        IllegalStateUtils.throwIllegalArgument("cannot store more than MAX_VALUE elements");
        return 0;
    }

    public abstract ElementBuilder addItem(Object element);

    public final void addNonNull(Object element) {
        element.getClass();
        ensureCapacity(1);
        Object[] objArr = this.elements;
        int i = this.size;
        this.size = i + 1;
        objArr[i] = element;
    }

    public final void addAllItems(Iterable elements) {
        if (elements instanceof Collection) {
            Collection collection = (Collection) elements;
            ensureCapacity(collection.size());
            if (collection instanceof IteratingCollection) {
                IteratingCollection iteratingCollection = (IteratingCollection) collection;
                Object[] objArr = this.elements;
                // copyInto writes the elements starting at index size and returns the new size.
                int copyInto = iteratingCollection.copyInto(this.size, objArr);
                this.size = copyInto;
                return;
            }
        }
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            addItem(it.next());
        }
    }

    public final void ensureCapacity(int minCapacity) {
        Object[] objArr = this.elements;
        int expandCapacity = expandCapacity(objArr.length, this.size + minCapacity);
        if (expandCapacity > objArr.length || this.elementsShared) {
            this.elements = Arrays.copyOf(this.elements, expandCapacity);
            this.elementsShared = false;
        }
    }
}
