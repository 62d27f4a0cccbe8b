/*
 * Turns pointer drags into scroll deltas. create makes a ScrollNode that holds this element, and
 * update points an existing node at a newer element, so later events read its flags. The node
 * follows one pointer from its down event and feeds each move along the chosen axis to the state's
 * dispatchRawDelta. equals and hashCode let an unchanged element be recognised as such.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * scrollable(state, orientation, ...): while enabled, a pointer dragged along the orientation
 * scrolls the state by the drag's movement (reversed when reverseDirection); moves the state
 * consumes are consumed. Overscroll, fling, interaction source and bring-into-view are kept for
 * equality (this toolkit has no fling or overscroll effects).
 */
public final class ScrollableElement extends ModifierNodeElement {
    /**
     * The node's pointer handling reads none of these four fields; they matter only to equals, and
     * the first three also to hashCode.
     */
    public final OverscrollRef overscroll;
    public final BringIntoViewRef bringIntoView;
    public final FlingBehaviorRef flingBehavior;
    public final InteractionSourceRef interactionSource;
    public final ScrollOrientation orientation;
    public final ScrollableStateRef state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollableElement(OverscrollRef overscroll, BringIntoViewRef bringIntoView, FlingBehaviorRef flingBehavior,
            InteractionSourceRef interactionSource, ScrollOrientation orientation, ScrollableStateRef state,
            boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.bringIntoView = bringIntoView;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public ModifierNode create() {
        return new ScrollNode(this);
    }

    /**
     * Reusing the node keeps trackedId and last, so a drag in progress continues under the new
     * element's enabled, orientation, direction and state.
     */
    @Override
    public void update(ModifierNode node) {
        ((ScrollNode) node).element = this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ScrollableElement)) {
            return false;
        }
        ScrollableElement other = (ScrollableElement) o;
        // state is compared by identity, so two elements over distinct state objects always
        // differ; the other fields use Objects.equals, which also counts two nulls as equal.
        return other.orientation == orientation && other.state == state && other.enabled == enabled
                && other.reverseDirection == reverseDirection && Objects.equals(other.overscroll, overscroll)
                && Objects.equals(other.flingBehavior, flingBehavior)
                && Objects.equals(other.interactionSource, interactionSource)
                && Objects.equals(other.bringIntoView, bringIntoView);
    }

    @Override
    public int hashCode() {
        // interactionSource and bringIntoView are left out of the hash; equal elements still get
        // equal hashes, because every hashed field is also compared in equals.
        return Objects.hash(orientation, state, enabled, reverseDirection, overscroll, flingBehavior);
    }

    static final class ScrollNode extends ModifierNode implements SemanticsNode {
        ScrollableElement element;
        /**
         * The id of the pointer being followed, or -1 while none is.
         */
        private long trackedId = -1;
        /**
         * The followed pointer's last coordinate along the element's axis, from which the next
         * move's delta is taken.
         */
        private float last;

        ScrollNode(ScrollableElement element) {
            this.element = element;
        }

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
            // Only the Main pass scrolls; a disabled element ignores pointers entirely and leaves
            // any tracked pointer in place.
            if (pass != PointerEventPass.Main || !element.enabled) {
                return;
            }
            boolean vertical = element.orientation == ScrollOrientation.Vertical;
            for (Object o : event.changes) {
                PointerChange change = (PointerChange) o;
                float along = vertical ? PackedInts.floatY(change.position) : PackedInts.floatX(change.position);
                // A down starts tracking that pointer; when several pointers go down in one event,
                // the last one in changes wins.
                if (change.changedToDown()) {
                    trackedId = change.id;
                    last = along;
                } else if (change.id == trackedId && change.pressed) {
                    // Vertical example: last 100 and a new y of 130 give a delta of 30, and last
                    // becomes 130; with reverseDirection the state gets -30. last moves even when
                    // the state takes nothing, so a drag held against an edge builds no backlog.
                    float delta = along - last;
                    last = along;
                    float consumed = element.state.dispatchRawDelta(element.reverseDirection ? -delta : delta);
                    // Only a move that the state actually took is consumed, so at an edge the
                    // change stays unconsumed.
                    if (consumed != 0.0F) {
                        change.consume();
                    }
                } else if (change.id == trackedId) {
                    trackedId = -1;
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            // A cancelled gesture drops the tracked pointer, so no move counts as part of the old
            // drag until a new down arrives.
            trackedId = -1;
        }
    }
}
