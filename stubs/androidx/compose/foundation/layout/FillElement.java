/*
 * Measures content at a fraction of the bounded incoming maximum width, height or both, clamped to
 * the incoming range, and places it at the origin; for example, fraction 0.5 with a width range of
 * 0 to 301 gives exactly 151, since 150.5 is rounded.
 */
package androidx.compose.foundation.layout;

import java.util.Objects;
import ru.caldezo.chat.internal.Constraints;
import ru.caldezo.chat.internal.LayoutModifierNode;
import ru.caldezo.chat.internal.Measurable;
import ru.caldezo.chat.internal.MeasureResult;
import ru.caldezo.chat.internal.MeasureScope;
import ru.caldezo.chat.internal.ModifierNode;
import ru.caldezo.chat.internal.ModifierNodeElement;
import ru.caldezo.chat.internal.Placeable;
import ru.caldezo.chat.internal.PlacementScope;

/**
 * Stands in for Compose's FillElement (fillMaxWidth/fillMaxHeight/fillMaxSize): the content is
 * measured at {@code fraction} of the bounded incoming maximum in the given direction
 * (0 vertical, 1 horizontal, 2 both).
 */
public final class FillElement extends ModifierNodeElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode create() {
        return new FillNode(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((FillNode) node).element = this;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FillElement && ((FillElement) o).direction == direction && ((FillElement) o).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return Objects.hash(direction, fraction);
    }

    static final class FillNode extends ModifierNode implements LayoutModifierNode {
        FillElement element;

        FillNode(FillElement element) {
            this.element = element;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
            int minW = Constraints.minWidth(c);
            int maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c);
            int maxH = Constraints.maxHeight(c);
            if (element.direction != 0 && Constraints.hasBoundedWidth(c)) {
                int w = Math.max(minW, Math.min(maxW, Math.round(maxW * element.fraction)));
                minW = w;
                maxW = w;
            }
            if (element.direction != 1 && Constraints.hasBoundedHeight(c)) {
                int h = Math.max(minH, Math.min(maxH, Math.round(maxH * element.fraction)));
                minH = h;
                maxH = h;
            }
            Placeable placeable = measurable.measure(Constraints.create(minW, maxW, minH, maxH));
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), p -> {
                ((PlacementScope) p).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
