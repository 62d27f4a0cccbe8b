package ru.caldezo.chat.internal;

/**
 * The modifier node of a lazy list that lays out items beyond its visible bounds on request (for
 * focus moving past the edge). Directions: 1 before, 2 after, 3 left, 4 right, 5 above, 6 below.
 */
public class BeyondBoundsNode extends UiNode {
    /** The scope the search block gets when nothing can be laid out beyond the bounds. */
    public static final BeyondBoundsScope EMPTY_SCOPE = new BeyondBoundsScope(null, null, 0);

    public final BeyondBoundsState state;
    public final BeyondBoundsInfo beyondBoundsInfo;
    public final boolean reverseLayout;
    public final ScrollOrientation orientation;

    public BeyondBoundsNode(BeyondBoundsState state, BeyondBoundsInfo beyondBoundsInfo, boolean reverseLayout,
            ScrollOrientation orientation) {
        this.state = state;
        this.beyondBoundsInfo = beyondBoundsInfo;
        this.reverseLayout = reverseLayout;
        this.orientation = orientation;
    }

    /** Whether {@code direction} goes toward higher item indices. */
    public boolean isForward(int direction) {
        boolean rtl = layoutNode != null && layoutNode.rtl;
        switch (direction) {
            case 1:
            case 5:
                return reverseLayout;
            case 2:
            case 6:
                return !reverseLayout;
            case 3:
                return rtl != reverseLayout;
            case 4:
                return rtl == reverseLayout;
            default:
                throw new IllegalArgumentException("Unsupported direction for beyond bounds layout");
        }
    }

    /**
     * Whether items remain past {@code interval} in {@code direction}; false for a direction across
     * the list (left/right in a vertical list, above/below in a horizontal one).
     */
    public boolean hasMoreContent(IndexInterval interval, int direction) {
        boolean vertical = orientation == ScrollOrientation.Vertical;
        if ((vertical && (direction == 3 || direction == 4)) || (!vertical && (direction == 5 || direction == 6))) {
            return false;
        }
        if (isForward(direction)) {
            return interval.end < state.itemCount() - 1;
        }
        return interval.start > 0;
    }
}
