package ru.caldezo.chat.internal;

/** Icons of the capture sheet under the name some screens call them by. */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The camera icon ("take a photo"). */
    public static VectorIcon captureIcon() {
        return AttachmentIcons.icon("Camera");
    }

    /** The external link icon. */
    public static VectorIcon icon() {
        return AttachmentIcons.icon("Link");
    }

    /** The layout node {@code node} is attached to, with its node chain; an illegal state when detached. */
    public static LayoutTreeNode requireLayoutNode(UiNode node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return new LayoutTreeNode(layoutNode);
    }

    /** Removes and returns the last node of {@code stack}; null when there is no stack or it is empty. */
    public static UiNode pop(NodeVector stack) {
        return stack == null ? null : stack.removeLast();
    }
}
