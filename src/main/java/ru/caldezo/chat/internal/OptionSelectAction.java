/*
 * Turns a filter chip click into a call to the select callback with the chip option's id (not the
 * option object). The constructor accepts only kind 19, so a wrong kind fails when the action is
 * built.
 */
package ru.caldezo.chat.internal;

/** Kind 19: a filter chip's click: selects its option's id. */
public final class OptionSelectAction implements Function0 {
    private final kotlin.jvm.functions.Function1<Object, ?> onSelect;
    private final int kind;
    private final FilterOption option;

    public OptionSelectAction(kotlin.jvm.functions.Function1 onSelect, int kind, FilterOption option) {
        if (kind != 19) {
            throw new IllegalArgumentException("OptionSelectAction kind " + kind);
        }
        this.onSelect = onSelect;
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke() {
        // The callback gets option.id, so an option with a null id passes null on.
        onSelect.invoke(option.id);
        return kotlin.Unit.INSTANCE;
    }
}
