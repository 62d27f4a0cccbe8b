/*
 * Captures the arguments of one composable render call so the UI runtime can run it again with a
 * new composer. invoke takes the composer as its first argument and ignores the second. It
 * converts the stored changed and default flags through BitUtils.toBits, forwards every captured
 * value to BitUtils.render, and returns Unit.
 */
package ru.caldezo.chat.internal;

public final class ChatComposableLambda implements ComposeLambda2 {
    public final String label;
    public final Callback0 onAction;
    public final NavigationCallbacks style;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final ComposeLambda2 content;
    public final ShapeSpec shape;
    public final ColorsSpec colors;
    public final ElevationSpec elevation;
    public final int minWidth;
    public final int minHeight;
    public final ScreenFactory padding;
    public final BorderSpec border;
    /**
     * Changed-parameter bits from the first call, reused on every re-invocation.
     */
    public final int changed;
    public final int defaults;

    public ChatComposableLambda(String label, Callback0 onAction, NavigationCallbacks style, boolean enabled,
            TextStyle textStyle, ComposeLambda2 content, ShapeSpec shape, ColorsSpec colors, ElevationSpec elevation,
            int minWidth, int minHeight, ScreenFactory padding, BorderSpec border, int changed, int defaults) {
        this.label = label;
        this.onAction = onAction;
        this.style = style;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.content = content;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.padding = padding;
        this.border = border;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj1;
        ((Integer) obj2).intValue();
        // ORing with 0x1 forces bit 0 on for the re-invocation, whatever the captured value held.
        int changedFlags = BitUtils.toBits(this.changed | 0x1);
        int defaultFlags = BitUtils.toBits(this.defaults);
        BitUtils.render(this.label, this.onAction, this.style, this.enabled, this.textStyle, this.content,
                this.shape, this.colors, this.elevation, this.minWidth, this.minHeight, this.padding, this.border,
                composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
