/*
 * Kept by a composable so the runtime can later rerun just that composable with the same float and
 * changed bits. The kind picks which composable to call.
 */
package ru.caldezo.chat.internal;

import kotlin.jvm.functions.Function2;

/** Restart lambdas of composables taking one float, by kind. Kind 5: VerticalSpacer. */
public final class FloatRestartLambda implements Function2<Object, Object, Object> {
    private final float value;
    private final int changed;
    private final int kind;

    public FloatRestartLambda(float value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 5:
                // ORing in 1 sets the low bit of changed, which Compose reads as forcing the
                // restarted call to run. For example, changed 6 becomes 7.
                ComposeHelpersKt.VerticalSpacer(this.value, (Composer) composer, this.changed | 1);
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 5 is the only kind handled, so any other kind fails here.
                throw new IllegalStateException("restart kind " + this.kind);
        }
    }
}
