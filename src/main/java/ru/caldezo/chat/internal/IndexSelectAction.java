/*
 * Click action that stores its captured index into the shared selected-index state. The
 * constructor rejects every kind except 0, so invoke has only this one behaviour, and it returns
 * Unit.
 */
package ru.caldezo.chat.internal;

/** Kind 0: a preview tile's click: makes its index the selected one. */
public final class IndexSelectAction implements Function0 {
    private final int index;
    private final MutableState selectedIndex;
    private final int kind;

    public IndexSelectAction(int index, MutableState selectedIndex, int kind) {
        if (kind != 0) {
            throw new IllegalArgumentException("IndexSelectAction kind " + kind);
        }
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        selectedIndex.setValue(Integer.valueOf(index));
        return kotlin.Unit.INSTANCE;
    }
}
