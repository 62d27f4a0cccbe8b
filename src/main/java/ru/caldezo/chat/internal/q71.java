package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;

/** Node helpers under an obfuscated name: the coordinator an attached node draws and measures through. */
public final class q71 {
    private q71() {
    }

    /**
     * The coordinator of {@code node} ({@code kind} 2: the layout coordinator; every node here sees
     * the one coordinator it is attached under). Fails if the node is not attached.
     */
    public static NodeCoordinator b0(ModifierNode node, int kind) {
        if (node.coordinator == null) {
            throw new IllegalStateException("the node is not attached to a layout node");
        }
        return node.coordinator;
    }
}
