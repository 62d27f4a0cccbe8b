/*
 * Modifier element around one xl2 layer block. g creates an ly node holding the block. h stores a
 * new block in an existing node and, when the node's j.w flag is set, passes the block with true
 * to A1 on the coordinator wrapped by q71.b0(node, 2). Equality compares the block by identity,
 * while hashCode uses the block's own hash.
 */
package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;

final class LayerBlockElement extends iw3 {
    public final xl2 layerBlock;

    public LayerBlockElement(xl2 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LayerBlockElement) && this.layerBlock == ((LayerBlockElement) obj).layerBlock;
    }

    @Override
    public final cw3 g() {
        return new ly(this.layerBlock);
    }

    @Override
    public final void h(cw3 node) {
        ly layerNode = (ly) node;
        xl2 block = this.layerBlock;
        layerNode.x = block;
        if (layerNode.j.w) {
            NodeCoordinator nodeCoordinator = q71.b0(layerNode, 2).wrapped;
            if (nodeCoordinator != null) {
                nodeCoordinator.A1(block, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.layerBlock.hashCode();
    }
}
