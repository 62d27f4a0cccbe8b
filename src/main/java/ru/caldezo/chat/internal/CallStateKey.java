package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The source keys registered with a {@link HazeState}: a snapshot state holding an unmodifiable
 * list, replaced on every add or remove, so composition that read it sees the change.
 */
public final class CallStateKey extends SnapshotMutableStateImpl<Object> {
    public CallStateKey() {
        super(Collections.emptyList());
    }

    @SuppressWarnings("unchecked")
    public List<HazeKey> current() {
        return (List<HazeKey>) getValue();
    }

    public void add(HazeKey key) {
        List<HazeKey> next = new ArrayList<>(current());
        next.add(key);
        setValue(Collections.unmodifiableList(next));
    }

    public void remove(HazeKey key) {
        List<HazeKey> next = new ArrayList<>(current());
        if (next.remove(key)) {
            setValue(Collections.unmodifiableList(next));
        }
    }
}
