/*
 * Builds and refreshes the pointer-input node behind a clickable modifier. The element carries the
 * enabled flag, the label and the callback. create makes a ClickableNode, and update points an
 * existing node at a newer element, so press tracking survives recomposition. The node remembers
 * which pointer went down and fires when that same pointer is released inside the bounds.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;
import kotlin.jvm.functions.Function0;

/**
 * clickable: a press that goes down and comes up inside the node's bounds, not consumed by a node
 * inside it, runs {@code onClick} (when enabled) and consumes the release.
 */
public final class ClickableElement extends ModifierNodeElement {
    public final boolean enabled;
    public final String onClickLabel;
    public final Function0 onClick;

    public ClickableElement(boolean enabled, String onClickLabel, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public ModifierNode create() {
        return new ClickableNode(this);
    }

    /**
     * Only the element is swapped and pressedId is kept, so a press already in progress still
     * completes and runs the newer callback.
     */
    @Override
    public void update(ModifierNode node) {
        ((ClickableNode) node).element = this;
    }

    @Override
    public boolean equals(Object o) {
        // onClick is compared by reference, so a new lambda instance makes the elements unequal
        // even when the other fields match.
        return o instanceof ClickableElement && ((ClickableElement) o).enabled == enabled
                && Objects.equals(((ClickableElement) o).onClickLabel, onClickLabel) && ((ClickableElement) o).onClick == onClick;
    }

    @Override
    public int hashCode() {
        return Objects.hash(enabled, onClickLabel, onClick);
    }

    static final class ClickableNode extends ModifierNode implements SemanticsNode {
        ClickableElement element;
        /**
         * -1 means no press is being tracked.
         */
        private long pressedId = -1;

        ClickableNode(ClickableElement element) {
            this.element = element;
        }

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
            // A disabled node does not consume the down change, so a node around it can still
            // react to the press.
            if (pass != PointerEventPass.Main || !element.enabled) {
                return;
            }
            for (Object o : event.changes) {
                PointerChange change = (PointerChange) o;
                if (change.changedToDown()) {
                    // Each new down overwrites pressedId, so with two fingers only the last one to
                    // touch can click.
                    pressedId = change.id;
                    change.consume();
                } else if (change.id == pressedId && !change.pressed) {
                    pressedId = -1;
                    float x = PackedInts.floatX(change.position);
                    float y = PackedInts.floatY(change.position);
                    // The position is relative to the node's origin and bounds packs its width and
                    // height. With a width of 100, x = 99.5 is inside and x = 100 is outside.
                    boolean inside = x >= 0 && y >= 0 && x < PackedInts.x(bounds) && y < PackedInts.y(bounds);
                    if (inside && !change.isConsumed()) {
                        change.consume();
                        element.onClick.invoke();
                    }
                }
            }
        }

        @Override
        public void onCancelPointerInput() {
            // Forgetting the press on cancellation keeps a later release from firing onClick.
            pressedId = -1;
        }
    }
}
