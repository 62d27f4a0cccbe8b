/*
 * Composable lambda that stores text, style, size, flags and overflow, and renders them through
 * TextLayoutRenderer when invoked.
 */
package ru.caldezo.chat.internal;

public final class TextLayoutLambda
implements ComposeFunction2 {
    public final String text;
    public final NavigationCallbacks style;
    public final float fontSize;
    public final int flags;
    public final int overflow;

    public TextLayoutLambda(String text, NavigationCallbacks style, float fontSize, int flags, int overflow) {
        this.text = text;
        this.style = style;
        this.fontSize = fontSize;
        this.flags = flags;
        this.overflow = overflow;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeScope composeScope = (ComposeScope) composer;
        // The changed argument is ignored. Instead, the stored flags with bit 1 set go through
        // BitUtils.withDefaultBit, and the call always returns Unit.
        int changedFlags = BitUtils.withDefaultBit(this.flags | 1);
        TextLayoutRenderer.render(this.text, this.style, this.fontSize, composeScope, changedFlags, this.overflow);
        return Unit.INSTANCE;
    }
}
