/*
 * A callback whose result is chosen by kind. Kind 0 builds a color from a rectangle's coordinates.
 * Kind 1 groups list entries by key into an immutable map. Kind 2 sets a state to true. Any other
 * kind makes an empty Placeable array as long as the given Measurable2 array.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

public final class SwitchSupplier implements Callback
{
    public final int kind;
    public final Object target;

    public SwitchSupplier(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final Rect rect = ((RectHolder)this.target).rect;
                final long color = Color2Kt.compositeToSolidColorWithoutAlpha(rect.x, rect.y, ColorSpaces.Srgb.convert(0.0f));
                return new Color2(color);
            }
            case 1: {
                final ArrayList entries = ((ListHolder)this.target).entries;
                final ObjectMap map = new ObjectMap(entries.size());
                for (int i = 0, size = entries.size(); i < size; ++i) {
                    final IndexedEntry indexedEntry = (IndexedEntry)entries.get(i);
                    Object value = indexedEntry;
                    final Object key;
                    // Entries with a key are grouped by index and key together. Entries without a
                    // key are grouped by index alone.
                    if (indexedEntry.key != null) {
                        key = new CompositeKey(indexedEntry.index, indexedEntry.key);
                    }
                    else {
                        key = indexedEntry.index;
                    }
                    // a negative slot is the complement of the free position for a new key
                    final int slot = map.indexOf(key);
                    final boolean isNew = slot < 0;
                    final Object existing;
                    if (isNew) {
                        existing = null;
                    }
                    else {
                        existing = map.values[slot];
                    }
                    // The first entry for a key is stored as itself. A second entry replaces it
                    // with a ValueList of both, and later ones are appended. Example: three
                    // entries with one key give a list of three, and a lone entry stays unwrapped.
                    if (existing != null) {
                        if (existing instanceof ValueList) {
                            final ValueList list = (ValueList)existing;
                            list.add(value);
                            value = list;
                        }
                        else {
                            final Object[] emptyArray = EmptyArrays.OBJECTS;
                            final ValueList list = new ValueList(2);
                            list.add(existing);
                            list.add(value);
                            value = list;
                        }
                    }
                    if (isNew) {
                        final int freeSlot = ~slot;
                        map.keys[freeSlot] = key;
                        map.values[freeSlot] = value;
                    }
                    else {
                        map.values[slot] = value;
                    }
                }
                return new ImmutableMap(map);
            }
            case 2: {
                final MutableState state = (MutableState)this.target;
                final List values = ListDefaults.VALUES;
                state.setValue(true);
                return Unit.INSTANCE;
            }
            default: {
                // Every slot starts as null, ready for placeables to be filled in later.
                return new Placeable[((Measurable2[])this.target).length];
            }
        }
    }
}
