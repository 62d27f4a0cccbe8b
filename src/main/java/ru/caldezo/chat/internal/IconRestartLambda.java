/*
 * Recalls a composable with the arguments it captured when a composer invokes it, picking the
 * composable by kind. Only kind 15 (IconLabelRow) is handled.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/** Restart lambdas of icon rows, by kind. Kind 15: ComposeHelpersKt.IconLabelRow. */
public final class IconRestartLambda implements Function2<Object, Object, Object> {
    private final VectorIcon icon;
    private final String label;
    private final boolean selected;
    private final Callback0 onClick;
    private final int changed;
    private final int kind;

    public IconRestartLambda(VectorIcon icon, String label, boolean selected, Callback0 onClick, int changed, int kind) {
        this.icon = icon;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 15:
                // Passes the stored changed flags with bit 1 set, e.g. 6 becomes 7.
                ComposeHelpersKt.IconLabelRow(this.icon, this.label, this.selected, this.onClick, (Composer) composer, this.changed | 1);
                return kotlin.Unit.INSTANCE;
            default:
                // Any other kind fails at the call.
                throw new IllegalStateException("restart kind " + this.kind);
        }
    }
}
