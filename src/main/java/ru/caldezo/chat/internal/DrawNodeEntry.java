/*
 * Holds one node's link in a singly linked chain of entries. Chains are kept either per layer in
 * the owner's bounds map or in the owner's shared target chain. submit builds a DrawRect from the
 * caller's viewport, window, anchor and position values plus the owner's packed dimensions, and
 * hands it to the sink. When the node's layout coordinator differs from its effective coordinator,
 * the offset is first mapped between them. unlink detaches this entry from whichever chain holds
 * it, checking the layer chain first and then the target chain.
 */
package ru.caldezo.chat.internal;

import androidx.compose.ui.node.NodeCoordinator;

/**
 * Запись узла в цепочке своего слоя: передаёт прямоугольник узла в {@link RectSink}
 * и умеет снять себя из цепочки.
 */
public final class DrawNodeEntry {
    public final TransformState owner;
    public final int layer;
    public final NodeWrapper node;
    public final RectSink sink;
    public long lastKey;
    public long prevLeft;
    public long prevTop;
    public DrawNodeEntry next;

    public DrawNodeEntry(TransformState owner, int layer, NodeWrapper node, RectSink sink) {
        this.owner = owner;
        this.layer = layer;
        this.node = node;
        this.sink = sink;
        // Starts at Long.MIN_VALUE, so a first comparison against any real key differs from it.
        this.lastKey = Long.MIN_VALUE;
    }

    public final void submit(long viewportOffset,
                long windowSize,
                long anchorOffset,
                long effectivePosition,
                float[] globalToLocal) {
        long packedWindowSize = owner.packedDimensions;
        NodeWrapper nw = node;
        NodeCoordinator effectiveCoord = NodeUtils.coordinatorOf(nw, 2);
        UiNode ownerNode = NodeUtils.layoutNodeOf(nw);
        DrawRect scope = null;
        // A detached layout node leaves scope null, and the method returns without calling the
        // sink.
        if (!ownerNode.isAttached()) {
            scope = null;
        } else {
            NodeCoordinator requestor = (NodeCoordinator) ownerNode.coordinatorRef.value;
            if (requestor != effectiveCoord) {
                // Смещение переводится в координаты корневого координатора
                long tmp = ((long) Float.floatToRawIntBits((int) (viewportOffset >> 32)) << 32)
                        | ((long) Float.floatToRawIntBits((int) (viewportOffset & 0xFFFFFFFFL)) & 0xFFFFFFFFL);
                // sub is a packed pair of 32-bit halves, added half by half below to the mapped
                // offset.
                long sub = effectiveCoord.l;
                NodeCoordinator ownerCoord = (NodeCoordinator) ownerNode.coordinatorRef.value;
                long offsetInCommon = Coerce.toPackedOffset(ownerCoord.K(effectiveCoord, tmp));
                // The second value adds high half to high half and low half to low half with int
                // arithmetic, so a carry never crosses halves. For example, offset halves (10, 20)
                // plus sub halves (100, 50) give (110, 70).
                scope = new DrawRect(
                        offsetInCommon,
                        ((long) ((int) (offsetInCommon & 0xFFFFFFFFL) + (int) (sub & 0xFFFFFFFFL)) & 0xFFFFFFFFL)
                        | ((long) ((int) (offsetInCommon >> 32) + (int) (sub >> 32)) << 32),
                        anchorOffset,
                        effectivePosition,
                        packedWindowSize,
                        globalToLocal,
                        nw);
            } else {
                // When both coordinators are the same, the caller's offset and window size pass
                // through unchanged.
                scope = new DrawRect(
                        viewportOffset,
                        windowSize,
                        anchorOffset,
                        effectivePosition,
                        packedWindowSize,
                        globalToLocal,
                        nw);
            }
        }
        if (scope == null) {
            return;
        }
        sink.accept(scope);
    }

    public final void unlink() {
        IntKeyMap map = owner.bounds;
        DrawNodeEntry existing = (DrawNodeEntry) map.get(layer);
        if (existing != null) {
            // This entry heads its layer chain, so the head slot must be replaced rather than a
            // predecessor relinked.
            if (existing == this) {
                DrawNodeEntry successor = next;
                next = null;
                // The successor becomes the new head and is written straight into the slot found
                // for the layer key. This entry's own next is cleared first.
                if (successor != null) {
                    int slot = map.findSlot(layer);
                    Object[] values = map.values;
                    map.keys[slot] = layer;
                    values[slot] = successor;
                    return;
                }
                // With no successor, the slot is not rewritten. If the wrapped node's layout node
                // is placed, its rectId goes to the owner's rect manager with false.
                UiNode target = NodeUtils.layoutNodeOf(node.wrapped);
                if (target.placed) {
                    LayoutOwnerUtils.ownerOf(target).getRectManager().b.r(target.rectId, false);
                }
                return;
            } else {
                // The current head is written back into its slot unchanged. The chain is then
                // walked from it, and this entry is spliced out by pointing its predecessor at its
                // successor.
                int slot = map.findSlot(layer);
                Object[] values = map.values;
                map.keys[slot] = layer;
                values[slot] = existing;
                DrawNodeEntry head = existing;
                while (true) {
                    DrawNodeEntry curNext = head.next;
                    if (curNext == null) {
                        break;
                    }
                    if (curNext == this) {
                        head.next = next;
                        next = null;
                        return;
                    }
                    head = curNext;
                }
            }
        }
        // Не найдено в цепочке слоя: ищем в общей цепочке владельца
        DrawNodeEntry head = owner.target;
        // Reached when the layer chain did not hold this entry. If it heads the target chain, the
        // owner's target advances to the next entry.
        if (head == this) {
            owner.target = head.next;
            next = null;
        } else {
            // Walks the target chain with a trailing pointer. An empty chain, or one without this
            // entry, leaves everything unchanged.
            DrawNodeEntry prev = head;
            DrawNodeEntry cur = head != null ? head.next : null;
            while (cur != null) {
                if (cur == this) {
                    if (prev != null) {
                        prev.next = cur.next;
                    }
                    next = null;
                    return;
                }
                prev = cur;
                cur = cur.next;
            }
        }
    }
}
