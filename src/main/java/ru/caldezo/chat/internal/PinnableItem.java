/*
 * Reference-counted pin on an item. The first pin registers it in the owner's pinned collection
 * and pins the parent read from parentState, and the release that brings the count back to zero
 * undoes both. Each pin needs one matching release.
 */
package ru.caldezo.chat.internal;

public final class PinnableItem {

    public boolean disposed;
    public PinnableItem parent;
    public final Object value;
    public final Owner owner;
    public int index;
    public final StateHolder parentState;
    public int pinCount;

    public PinnableItem(Object obj, Owner owner) {
        this.value = obj;
        this.owner = owner;
        this.index = -1;
        this.parentState = ItemStyledEditDropdown3.stateOf(null);
    }

    public final PinnableItem pin() {
        if (this.disposed) {
            Checks.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.owner.pinned.add(this);
            PinnableItem pinnableItem = (PinnableItem) this.parentState.getValue();
            if (pinnableItem != null) {
                pinnableItem.pin();
            } else {
                pinnableItem = null;
            }
            // The parent is captured at the first pin, so the final release frees that same parent
            // even if parentState has changed since.
            this.parent = pinnableItem;
        }
        this.pinCount++;
        return this;
    }

    public final void release() {
        if (this.disposed) {
            return;
        }
        if (this.pinCount <= 0) {
            Checks.throwIllegalState("Release should only be called once");
        }
        int i = this.pinCount - 1;
        this.pinCount = i;
        // Example: two pins then one release leave pinCount at 1 and the item still pinned.
        if (i == 0) {
            this.owner.pinned.remove(this);
            PinnableItem pinnableItem = this.parent;
            if (pinnableItem != null) {
                pinnableItem.release();
            }
            this.parent = null;
        }
    }
}
