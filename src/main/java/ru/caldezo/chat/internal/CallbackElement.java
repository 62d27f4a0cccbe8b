package ru.caldezo.chat.internal;

/**
 * A modifier element holding one callback (ChatUtils2.thenCallback): its node reports the size the
 * content is laid out at, calling the callback with it (packed as {@link PackedInts}, boxed as a
 * Long) the first time and whenever it changes.
 */
public final class CallbackElement extends ModifierNodeElement {
    public final Callback1 callback;

    public CallbackElement(Callback1 callback) {
        this.callback = callback;
    }

    @Override
    public ModifierNode create() {
        return new SizeNode(callback);
    }

    @Override
    public void update(ModifierNode node) {
        SizeNode sizeNode = (SizeNode) node;
        if (sizeNode.callback != callback) {
            sizeNode.callback = callback;
            sizeNode.reported = false;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CallbackElement && ((CallbackElement) o).callback == callback;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(callback);
    }

    /** Passes measurement through and reports each new size. */
    static final class SizeNode extends ModifierNode implements LayoutModifierNode {
        Callback1 callback;
        boolean reported;
        private long lastSize;

        SizeNode(Callback1 callback) {
            this.callback = callback;
        }

        @Override
        public void onRemeasured(long size) {
            if (!reported || size != lastSize) {
                reported = true;
                lastSize = size;
                callback.invoke(Long.valueOf(size));
            }
        }
    }
}
