package ru.caldezo.chat.internal;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Extra values handed to a view model factory when it creates a view model (ViewModel
 * CreationExtras): a small key-value map. {@link #EMPTY} is the extras of an owner that has none.
 */
public class CreationExtras implements ViewModelExtras {
    public static final CreationExtras EMPTY = new CreationExtras(Collections.emptyMap());

    private final Map<Object, Object> values;

    public CreationExtras(Map<Object, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    @Override
    public Object get(Object key) {
        return values.get(key);
    }
}
