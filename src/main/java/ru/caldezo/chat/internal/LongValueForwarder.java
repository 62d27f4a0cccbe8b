/*
 * Runs a callback with a Long taken from a SortableItem, in one of three modes fixed at
 * construction.
 */
package ru.caldezo.chat.internal;

public final class LongValueForwarder implements NoArgCallback {
    public final int kind;
    public final ArgCallback $catalogue;
    public final SortableItem $catalogueIdProvider;

    /**
     * kind may be any int; 0 and 1 behave the same way, and every other value takes the Attachment
     * path.
     */
    public LongValueForwarder(SortableItem sortableItem, ArgCallback callback, int kind) {
        this.kind = kind;
        this.$catalogueIdProvider = sortableItem;
        this.$catalogue = callback;
    }

    /**
     * Always sets kind 2, so sortableItem must be an Attachment or invoke fails with a
     * ClassCastException.
     */
    public LongValueForwarder(ArgCallback callback, SortableItem sortableItem) {
        this.kind = 2;
        this.$catalogue = callback;
        this.$catalogueIdProvider = sortableItem;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ArgCallback callback = this.$catalogue;
        SortableItem sortableItem = this.$catalogueIdProvider;
        switch (kind) {
            case 0: {
                // The callback is skipped entirely when value() returns null.
                Long value = sortableItem.value();
                if (value != null) {
                    callback.invoke(value);
                }
                break;
            }
            case 1: {
                Long value = sortableItem.value();
                if (value != null) {
                    callback.invoke(value);
                }
                break;
            }
            default:
                // The Attachment's value field is forwarded with no null check.
                callback.invoke(((Attachment) sortableItem).value);
                break;
        }
        return UnitResult.INSTANCE;
    }
}
