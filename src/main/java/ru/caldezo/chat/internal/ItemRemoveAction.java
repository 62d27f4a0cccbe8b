/*
 * A no-argument callback for a preview tile's remove button that calls onRemove with the item it
 * was built for.
 */
package ru.caldezo.chat.internal;

/** Kind 2: a preview tile's remove button: passes its item to the remove callback. */
public final class ItemRemoveAction implements Function0 {
    private final kotlin.jvm.functions.Function1<Object, ?> onRemove;
    private final Object item;
    private final int kind;

    public ItemRemoveAction(kotlin.jvm.functions.Function1 onRemove, Object item, int kind) {
        // Only kind 2 exists; any other kind fails here at construction, not later when the button
        // is pressed.
        if (kind != 2) {
            throw new IllegalArgumentException("ItemRemoveAction kind " + kind);
        }
        this.onRemove = onRemove;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onRemove.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
