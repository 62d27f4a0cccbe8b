/*
 * Holds the arguments for a labeled icon counter and, when invoked with a scope, forwards them to
 * ChatScreenUtils.LabeledIconCounter. The stored change bits are passed with the lowest bit set
 * and encoded. The second invoke argument is only class-checked.
 */
package ru.caldezo.chat.internal;

public final class TextFieldComposable implements ComposeFunction2 {
    public final String value;
    public final TextStyle textStyle;
    public final long valueColor;
    public final long textColor;
    public final Callback modifier;
    public final int changed;

    public TextFieldComposable(String str, TextStyle textStyle, long j, long j2, Callback callback, int i) {
        this.value = str;
        this.textStyle = textStyle;
        this.valueColor = j;
        this.textColor = j2;
        this.modifier = callback;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).getClass();
        int changed = BitUtils.encode(this.changed | 1);
        ChatScreenUtils.LabeledIconCounter(this.value, this.textStyle, this.valueColor, this.textColor, this.modifier, composeScope, changed);
        return Unit.INSTANCE;
    }
}
