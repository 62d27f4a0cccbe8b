package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * defaultMinSize(minWidth, minHeight) in dp (NaN: not set): the minimums apply only where the
 * incoming constraints leave the minimum at 0. The sizing is a {@link SizeElement}'s.
 */
public final class DimensionsElement extends ModifierNodeElement {
    public final float minWidth;
    public final float minHeight;
    private final SizeElement size;

    public DimensionsElement(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.size = new SizeElement(minWidth, minHeight, Float.NaN, Float.NaN, true, true);
    }

    @Override
    public ModifierNode create() {
        return size.create();
    }

    @Override
    public void update(ModifierNode node) {
        size.update(node);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DimensionsElement && DpUnits.isEqual(((DimensionsElement) o).minWidth, minWidth)
                && DpUnits.isEqual(((DimensionsElement) o).minHeight, minHeight);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minWidth, minHeight);
    }
}
