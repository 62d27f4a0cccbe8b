/*
 * Applies two lists of entries to a BuildScope in one pass and keeps the scope's applying flag
 * raised while they run. The stateIndex fixed at construction decides how entries are cast: 0
 * treats both lists as ListEntry, any other value as GridEntry. Entries in firstEntries are
 * applied before those in secondEntries, each list in index order, and invoke returns
 * Unit.INSTANCE.
 */
package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

public final class ApplyAllBlock implements SuspendFunction {
    /**
     * Picks the entry type for invoke; if it does not match the real element type, the cast throws
     * ClassCastException on the first entry.
     */
    public final int stateIndex;
    public final MutableState state;
    public final ArrayList firstEntries;
    public final List secondEntries;

    public ApplyAllBlock(MutableState state, ArrayList firstEntries, List secondEntries, boolean flag, int stateIndex) {
        this.stateIndex = stateIndex;
        this.state = state;
        this.firstEntries = firstEntries;
        this.secondEntries = secondEntries;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.stateIndex) {
            case 0: {
                Unit result = Unit.INSTANCE;
                BuildScope scope = (BuildScope)obj;
                // Raised before any entry runs and lowered only after both lists finish; if an
                // entry throws, the flag stays true.
                scope.applying = true;
                int index = 0;
                // The size is read once, so entries added to the list during the loop are not
                // applied.
                for(int size = this.firstEntries.size(); index < size; ++index) {
                    ((ListEntry)this.firstEntries.get(index)).applyTo(scope);
                }

                int index1 = 0;
                for(int size1 = this.secondEntries.size(); index1 < size1; ++index1) {
                    ((ListEntry)this.secondEntries.get(index1)).applyTo(scope);
                }

                scope.applying = false;
                // The state is read only after every entry has been applied; invoke does not use
                // the value it returns.
                this.state.getValue();
                return result;
            }
            default: {
                Unit result = Unit.INSTANCE;
                BuildScope scope = (BuildScope)obj;
                scope.applying = true;
                int index = 0;
                for(int size = this.firstEntries.size(); index < size; ++index) {
                    ((GridEntry)this.firstEntries.get(index)).applyTo(scope);
                }

                int index1 = 0;
                for(int size1 = this.secondEntries.size(); index1 < size1; ++index1) {
                    ((GridEntry)this.secondEntries.get(index1)).applyTo(scope);
                }

                scope.applying = false;
                this.state.getValue();
                return result;
            }
        }
    }
}
