/*
 * Reads a layout node's owner field: ownerOf returns it even when null, and requireOwner throws
 * IllegalStateException instead.
 */
package ru.caldezo.chat.internal;

/** Finding the owner of a layout node. */
public final class LayoutOwnerUtils {
    private LayoutOwnerUtils() {
    }

    public static ComposeOwner ownerOf(LayoutNode node) {
        return node.owner;
    }

    public static ComposeOwner requireOwner(LayoutNode node) {
        ComposeOwner owner = node.owner;
        if (owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return owner;
    }
}
