package ru.caldezo.chat.internal;

/**
 * Writes groups into a parent group at a position: groups moved in from a {@link SlotStore} go there
 * in order. Inserting is bracketed by {@link #beginInsert()} and {@link #endInsert()}; a closed
 * editor takes no more changes.
 */
public final class SlotEditor {
    final SlotGroup parent;
    int index;
    private int inserting;
    private boolean closed;

    SlotEditor(SlotGroup parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    public void beginInsert() {
        checkOpen();
        inserting++;
    }

    public void endInsert() {
        checkOpen();
        if (inserting == 0) {
            throw new IllegalStateException("endInsert without beginInsert");
        }
        inserting--;
    }

    /** Moves the group at {@code from} of {@code table} here, with its slots, nodes and children. */
    public void moveFrom(SlotStore table, int from) {
        checkOpen();
        if (inserting == 0) {
            throw new IllegalStateException("moveFrom outside beginInsert/endInsert");
        }
        SlotGroup group = table.root.children.remove(from);
        group.parent = parent;
        parent.children.add(index++, group);
    }

    /** Closes the editor; {@code normally} false means the changes were cut short by an error. */
    public void close(boolean normally) {
        closed = true;
        if (normally && inserting != 0) {
            throw new IllegalStateException("closed inside an insert");
        }
    }

    public boolean isClosed() {
        return closed;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("The slot editor is closed");
        }
    }
}
