/*
 * Presents a map's entries, keys or values as one Set, chosen by kind. For a SnapshotStateMapImpl
 * it reads the current state record's map; for any other map it reads the map itself. Each
 * iteration first copies the entries, so the walk does not see later changes, and every removal
 * goes back through the source map.
 */
package ru.caldezo.chat.internal;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A live view of a map's entries (kind 0), keys (kind 1) or values (kind 2). Each iteration walks the
 * map as it is at that moment; removing through the iterator removes from the map.
 */
public class MapView extends AbstractSet {
    protected final Map source;
    protected final int kind;

    public MapView(Map source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /**
     * Only reads use this snapshot record map; remove calls still go to source.
     */
    private Map backing() {
        if (source instanceof SnapshotStateMapImpl) {
            return ((SnapshotStateMapImpl) source).currentState().map;
        }
        return source;
    }

    @Override
    public Iterator iterator() {
        // The list is copied first, so a removal from source during the walk cannot disturb this
        // iteration.
        List<Map.Entry> entries = new ArrayList<>();
        for (Object o : backing().entrySet()) {
            entries.add((Map.Entry) o);
        }
        final Iterator<Map.Entry> it = entries.iterator();
        return new Iterator() {
            private Map.Entry last;

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public Object next() {
                last = it.next();
                return kind == 0 ? last : kind == 1 ? last.getKey() : last.getValue();
            }

            @Override
            public void remove() {
                // A remove needs a next before it and works once per element, because last is
                // cleared afterwards.
                if (last == null) {
                    throw new IllegalStateException();
                }
                source.remove(last.getKey());
                last = null;
            }
        };
    }

    @Override
    public int size() {
        return backing().size();
    }

    @Override
    public boolean contains(Object o) {
        Map map = backing();
        if (kind == 1) {
            return map.containsKey(o);
        }
        if (kind == 2) {
            return map.containsValue(o);
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) o;
        return map.containsKey(e.getKey()) && java.util.Objects.equals(map.get(e.getKey()), e.getValue());
    }

    @Override
    public boolean remove(Object o) {
        if (!contains(o)) {
            return false;
        }
        // For values, the key is the first entry in iteration order whose value equals o. For
        // example, removing 1 from {a=1, b=1} drops only a.
        Object key = kind == 0 ? ((Map.Entry) o).getKey() : o;
        if (kind == 2) {
            for (Object e : backing().entrySet()) {
                if (java.util.Objects.equals(((Map.Entry) e).getValue(), o)) {
                    key = ((Map.Entry) e).getKey();
                    break;
                }
            }
        }
        source.remove(key);
        return true;
    }

    @Override
    public boolean removeAll(Collection c) {
        boolean changed = false;
        for (Object o : c) {
            changed |= remove(o);
        }
        return changed;
    }
}
