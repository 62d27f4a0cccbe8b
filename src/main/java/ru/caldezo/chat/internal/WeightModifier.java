/*
 * An element creates a WeightNode from its weight and fill, and update copies both onto an
 * existing node and remeasures it. The node writes them into the parent data its Row or Column
 * reads.
 */
package ru.caldezo.chat.internal;

import java.util.Objects;

/**
 * A Row/Column child's weight: the share of the remaining main-axis space it takes, filling it
 * when {@code fill}.
 */
public class WeightModifier extends ModifierNodeElement {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        // The negated comparison also rejects NaN, which fails every comparison.
        if (!(weight > 0.0F)) {
            throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        }
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        return new WeightNode(weight, fill);
    }

    @Override
    public void update(ModifierNode node) {
        ((WeightNode) node).weight = weight;
        ((WeightNode) node).fill = fill;
        // The layout must be measured again so the parent redistributes space with the new weight.
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object o) {
        // Elements are equal by value: equal weight and fill mean the same element.
        return o instanceof WeightModifier && ((WeightModifier) o).weight == weight && ((WeightModifier) o).fill == fill;
    }

    @Override
    public int hashCode() {
        return Objects.hash(weight, fill);
    }

    static final class WeightNode extends ModifierNode implements ParentDataNode {
        float weight;
        boolean fill;

        WeightNode(float weight, boolean fill) {
            this.weight = weight;
            this.fill = fill;
        }

        @Override
        public Object modifyParentData(Density density, Object parentData) {
            // The parent data left by earlier modifiers is reused when it is RowColumnParentData.
            // Otherwise a new RowColumnParentData is made, so this node's weight and fill always
            // land in one.
            RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
            data.weight = weight;
            data.fill = fill;
            return data;
        }
    }
}
