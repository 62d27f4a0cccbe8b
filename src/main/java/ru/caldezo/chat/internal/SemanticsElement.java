package ru.caldezo.chat.internal;

/**
 * semantics(block): the node gets a {@link SemanticsConfig} that block fills (block receives the
 * config); mergeDescendants says whether the children's properties count as this node's.
 */
public final class SemanticsElement extends ModifierNodeElement {
    public final boolean mergeDescendants;
    public final Callback0 properties;

    public SemanticsElement(boolean mergeDescendants, Callback0 properties) {
        this.mergeDescendants = mergeDescendants;
        this.properties = properties;
    }

    @Override
    public ModifierNode create() {
        SemanticsModifierNode node = new SemanticsModifierNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        SemanticsModifierNode semantics = (SemanticsModifierNode) node;
        semantics.mergeDescendants = this.mergeDescendants;
        semantics.config.clear();
        this.properties.invoke(semantics.config);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticsElement && ((SemanticsElement) other).mergeDescendants == this.mergeDescendants
                && ((SemanticsElement) other).properties == this.properties;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.properties) * 31 + (this.mergeDescendants ? 1 : 0);
    }

    /** The node that holds the properties of its layout node. */
    public static final class SemanticsModifierNode extends ModifierNode {
        public final SemanticsConfig config = new SemanticsConfig();
        public boolean mergeDescendants;
    }
}
