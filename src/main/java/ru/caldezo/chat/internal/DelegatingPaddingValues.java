/*
 * Padding that forwards every side query to whichever PaddingSpec is currently held in a mutable
 * state object, so replacing that one value changes all four results together.
 */
package ru.caldezo.chat.internal;

public final class DelegatingPaddingValues implements PaddingSpec {
    /**
     * Starts as zero on all four sides; any value stored later must be a PaddingSpec, or the cast
     * in each getter fails.
     */
    public final StateHolder valuesState = StateFactory.mutableState(new Padding(0.0f, 0.0f, 0.0f, 0.0f));

    @Override
    public final float calculateLeftPadding(LayoutDirectionValue layoutDirection) {
        return ((PaddingSpec) this.valuesState.getValue()).calculateLeftPadding(layoutDirection);
    }

    @Override
    public final float calculateTopPadding() {
        return ((PaddingSpec) this.valuesState.getValue()).calculateTopPadding();
    }

    @Override
    public final float calculateBottomPadding() {
        return ((PaddingSpec) this.valuesState.getValue()).calculateBottomPadding();
    }

    @Override
    public final float calculateRightPadding(LayoutDirectionValue layoutDirection) {
        return ((PaddingSpec) this.valuesState.getValue()).calculateRightPadding(layoutDirection);
    }
}
