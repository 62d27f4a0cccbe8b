package ru.caldezo.chat.internal;

/**
 * The click of a catch-all ("all") chip: selects nothing by passing null to the select callback.
 * Kinds 0 (item filter), 22 (medical reference group) and 23 (category) do the same.
 */
public final class ClearFilterAction implements Function0 {
    private final int kind;
    private final kotlin.jvm.functions.Function1<Object, ?> onSelect;

    public ClearFilterAction(int kind, kotlin.jvm.functions.Function1 onSelect) {
        if (kind != 0 && kind != 22 && kind != 23) {
            throw new IllegalArgumentException("ClearFilterAction kind " + kind);
        }
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(null);
        return kotlin.Unit.INSTANCE;
    }
}
