/*
 * Drives ValueUpdateAction in two roles. On a set-valued MutableState its boolean chooses between
 * adding and removing a ContactKey's id; on a ResultCallback it chooses between passing the
 * LongValue's number and passing null.
 */
package ru.caldezo.chat.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/** Customers (job 19): ticking phone contacts for import, and picking a value, through the first commit's ValueUpdateAction. */
public class ContactImportSelectionTest {

    @Test
    public void contactTicksAddAndRemoveIdsAndPickGivesValueOrNull() {
        SnapshotMutableStateImpl<Set<String>> selected = new SnapshotMutableStateImpl<>(Set.of("c1"));
        // true adds c2 to {c1}; the false call below removes c1.
        new ValueUpdateAction(selected, true, new ContactKey("c2"), 1).invoke();
        assertEquals(Set.of("c1", "c2"), selected.getValue());
        new ValueUpdateAction(selected, false, new ContactKey("c1"), 1).invoke();
        assertEquals(Set.of("c2"), selected.getValue());

        List<Object> picked = new ArrayList<>();
        ResultCallback onPick = value -> {
            picked.add(value);
            return kotlin.Unit.INSTANCE;
        };
        // false passes the wrapped 42 to the callback and true passes null, so picked ends as [42,
        // null].
        new ValueUpdateAction(onPick, false, new LongValue(42L), 0).invoke();
        new ValueUpdateAction(onPick, true, new LongValue(42L), 0).invoke();
        assertEquals(Long.valueOf(42L), picked.get(0));
        assertNull(picked.get(1));
    }
}
