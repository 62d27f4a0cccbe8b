package ru.caldezo.chat.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll position of a scrolling container (Compose's ScrollState), in px from the top: between
 * 0 and maxValue (how far the content reaches past the container). A change moves the content of
 * the containers that use this state.
 */
public final class ScrollState {
    private int value;
    private int maxValue = Integer.MAX_VALUE;
    private final List<ModifierNode> nodes = new ArrayList<>();

    public ScrollState(int initial) {
        this.value = Math.max(0, initial);
    }

    public int getValue() {
        return value;
    }

    /** Scrolls by delta px (positive: further down the content), within 0..maxValue; gives the part applied. */
    public float scrollBy(float delta) {
        int target = (int) Math.max(0L, Math.min((long) maxValue, Math.round(value + (double) delta)));
        int applied = target - value;
        if (applied != 0) {
            value = target;
            for (ModifierNode node : new ArrayList<>(nodes)) {
                node.invalidateMeasure();
            }
        }
        return applied;
    }

    void setMaxValue(int max) {
        maxValue = Math.max(0, max);
        if (value > maxValue) {
            value = maxValue;
        }
    }

    void attach(ModifierNode node) {
        if (!nodes.contains(node)) {
            nodes.add(node);
        }
    }

    void detach(ModifierNode node) {
        nodes.remove(node);
    }
}
