/*
 * Wraps a TreeNode through TreeNodeBase; clone returns copyNode's result instead of an
 * Object.clone copy.
 */
package ru.caldezo.chat.internal;

public final class CloneableTreeNode extends TreeNodeBase implements TreeCopyable {
    @Override
    public final TreeNode getNode() {
        return this.node;
    }

    @Override
    public final Object clone() {
        return copyNode();
    }

    public CloneableTreeNode(TreeNode treeNode) {
        super(treeNode);
    }
}
