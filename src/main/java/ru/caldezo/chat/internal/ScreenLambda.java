/*
 * Captures the arguments of one label row and, when invoked as a two-argument composable function,
 * forwards them to ObjectFactory.labelRow.
 */
package ru.caldezo.chat.internal;

public final class ScreenLambda implements ComposeFunction2 {
    public final String label;
    public final long durationMs;
    public final boolean enabled;
    public final boolean visible;
    public final int flags;
    public final int extra;

    public ScreenLambda(String label, long durationMs, boolean enabled, boolean visible, int flags, int extra) {
        this.label = label;
        this.durationMs = durationMs;
        this.enabled = enabled;
        this.visible = visible;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object scope, Object changed) {
        ComposeScope df = (ComposeScope) scope;
        ((Integer) changed).intValue();
        // The incoming changed bits are ignored; the stored flags, with bit 0 forced on, pass
        // through BitUtils.updateFlags instead.
        int updated = BitUtils.updateFlags(flags | 1);
        ObjectFactory.labelRow(label, durationMs, enabled, visible, df, updated, extra);
        return Unit.INSTANCE;
    }
}
