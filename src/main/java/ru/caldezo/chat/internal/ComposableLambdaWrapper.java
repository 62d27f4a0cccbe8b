/*
 * Holds the arguments for one of two composables, picked by variant: 0 calls StatusMetricsRow and
 * any other value calls SeverityPicker. Both receive the same checked flag, callback, scope and
 * encoded change bits. The second invoke argument is only unboxed and its value is not used.
 */
package ru.caldezo.chat.internal;

public final class ComposableLambdaWrapper implements ComposeFunction2 {
    public final int variant;
    public final boolean checked;
    public final Callback0 onToggle;
    public final int changed;

    public ComposableLambdaWrapper(boolean z, Callback0 callback0, int i, int i2) {
        this.variant = i2;
        this.checked = z;
        this.onToggle = callback0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Callback0 callback0 = this.onToggle;
        boolean checked = this.checked;
        ComposeScope composeScope = (ComposeScope) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // changed | 1 sets the lowest bit before BitUtils.encode; the SeverityPicker
                // branch passes the same value.
                BaseValueWriter.StatusMetricsRow(checked, callback0, composeScope, BitUtils.encode(changed | 1));
                return unit;
            default:
                BaseValueWriter.SeverityPicker(checked, callback0, composeScope, BitUtils.encode(changed | 1));
                return unit;
        }
    }
}
