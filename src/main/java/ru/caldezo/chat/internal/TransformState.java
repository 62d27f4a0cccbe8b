/*
 * Tracks the last offsets, matrix and packed draw dimensions applied to a draw node, and reports
 * whether an update changed any of them, so callers can skip unchanged updates.
 */
package ru.caldezo.chat.internal;

public final class TransformState {
    public DrawNodeEntry target;
    public long lastSequence = -1;
    public long lastOffsetX = 0;
    public long lastOffsetY = 0;
    public long packedDimensions = 0;
    public float[] matrix = null;
    public final IntObjectMap bounds = new IntObjectMap();

    public TransformState() {
        // Only makes sure the shared empty map is loaded.
        IntObjectMap emptyMap = IntObjectMaps.EMPTY;
    }

    public final void applyIfNewer(DrawNodeEntry node, long childOffsetX, long childOffsetY, float[] shapePaint, long sequence) {
        long lastKey = node.lastKey;
        // Submits only when sequence is newer than node.lastKey. The comparison uses subtraction
        // so it still works when the counter wraps around. Long.MIN_VALUE marks a node that was
        // never submitted.
        if (sequence - lastKey > 0L || lastKey == Long.MIN_VALUE) {
            node.lastKey = sequence;
            node.submit(node.prevLeft, node.prevTop, childOffsetX, childOffsetY, shapePaint);
        }
    }

    public final boolean updateTransform(long offsetX, long offsetY, float[] shapeLeft, int drawOrder, int dirtyY) {
        boolean z = !PackedOffsets.equalsPacked(offsetY, this.lastOffsetX);
        if (z) {
            this.lastOffsetX = offsetY;
        }
        if (!PackedOffsets.equalsPacked(offsetX, this.lastOffsetY)) {
            this.lastOffsetY = offsetX;
            z = true;
        }
        // Any non-null matrix counts as a change, even if it equals the current one.
        if (shapeLeft != null) {
            this.matrix = shapeLeft;
            z = true;
        }
        // drawOrder goes into the high 32 bits and dirtyY into the low 32 bits; for example, 2 and
        // 5 give 0x0000000200000005. A change in either returns true.
        long j = ((long) drawOrder << 32) | (dirtyY & 4294967295L);
        if (j != this.packedDimensions) {
            this.packedDimensions = j;
            return true;
        }
        return z;
    }
}
