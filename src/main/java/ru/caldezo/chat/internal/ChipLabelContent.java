package ru.caldezo.chat.internal;

/**
 * The label of an option's chip: kind 14 a {@link ChipOption}, kind 16 a {@link FilterOption}; one
 * line of the option's label.
 */
public final class ChipLabelContent implements ComposeFunction2 {
    private final int kind;
    private final Object option;

    public ChipLabelContent(int kind, Object option) {
        if (kind != 14 && kind != 16) {
            throw new IllegalArgumentException("ChipLabelContent kind " + kind);
        }
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            String label = kind == 14 ? ((ChipOption) option).label : ((FilterOption) option).label;
            Texts.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, true, 1, 1, null, c, 0, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
