package ru.caldezo.chat.internal;

/**
 * The node of a Column child's horizontal-alignment modifier: it hands its alignment to the
 * parent's measure policy, which then aligns this child instead of using its own default.
 */
public final class AlignmentNode extends ModifierNode implements ParentDataNode {
    public HorizontalAlignment alignment;

    @Override
    public Object modifyParentData(Density density, Object parentData) {
        RowColumnParentData data = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : new RowColumnParentData();
        data.alignment = this.alignment;
        return data;
    }
}
