package ru.caldezo.chat.internal;

/** Kind 22: a row of a titled option list: passes its option to the select callback. */
public final class OptionClickAction implements Function0 {
    private final kotlin.jvm.functions.Function1<Object, ?> onSelect;
    private final int kind;
    private final Object option;

    public OptionClickAction(kotlin.jvm.functions.Function1 onSelect, int kind, Object option) {
        if (kind != 22) {
            throw new IllegalArgumentException("OptionClickAction kind " + kind);
        }
        this.onSelect = onSelect;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(option);
        return kotlin.Unit.INSTANCE;
    }
}
