/*
 * Gives a Box child its own alignment. align chains an element onto the modifier, the element
 * creates or updates a node, and the node writes that alignment into the child's parent data.
 */
package ru.caldezo.chat.internal;

/** The scope of a Box's content: align places one child by its own alignment instead of the box's. */
public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    public NavigationCallbacks align(Modifier modifier, BoxAlign alignment) {
        // The cast requires a BoxAlignment; passing any other BoxAlign implementation throws
        // ClassCastException.
        return modifier.then(new BoxChildAlignElement((BoxAlignment) alignment));
    }

    /** The parent-data element that carries a box child's alignment to BoxLayoutPolicy. */
    static final class BoxChildAlignElement extends ModifierNodeElement {
        final BoxAlignment alignment;

        BoxChildAlignElement(BoxAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public ModifierNode create() {
            return new BoxChildAlignNode(alignment);
        }

        @Override
        public void update(ModifierNode node) {
            ((BoxChildAlignNode) node).alignment = alignment;
            // The node is reused with its new alignment, so measurement is invalidated to make the
            // layout run again and place the child by it.
            node.invalidateMeasure();
        }

        @Override
        public boolean equals(Object other) {
            // Elements with equal alignments are equal, so an unchanged alignment compares equal
            // across recompositions. hashCode hashes the same field to stay consistent with this.
            return other instanceof BoxChildAlignElement && ((BoxChildAlignElement) other).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    static final class BoxChildAlignNode extends ModifierNode implements ParentDataNode {
        BoxAlignment alignment;

        BoxChildAlignNode(BoxAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            // Keeps parent data an earlier modifier already built so its other fields survive, and
            // creates fresh data only when none is there. Only the alignment field is overwritten.
            RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData
                    : new RowColumnParentData();
            data.alignment = alignment;
            return data;
        }
    }
}
