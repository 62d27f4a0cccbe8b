package ru.caldezo.chat.internal;

/**
 * A table of groups built apart from the composition (groups being inserted), whose groups are later
 * moved into the composition's tree with {@link SlotEditor#moveFrom}.
 */
public final class SlotStore {
    final SlotGroup root = new SlotGroup(0, null, null, false);

    /** A writer appending groups at the end of this table. */
    public SlotEditor openWriter() {
        return new SlotEditor(root, root.children.size());
    }

    /** The anchor of the table's group at {@code index}. */
    public SlotAnchor anchor(int index) {
        return new SlotAnchor(root.children.get(index));
    }

    /** The index of the anchored group among the table's groups, or -1 when it left the table. */
    public int anchorIndex(SlotAnchor anchor) {
        return root.children.indexOf(anchor.group);
    }
}
